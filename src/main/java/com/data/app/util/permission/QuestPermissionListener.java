package com.data.app.util.permission;

/**
 * 请求权限回调
 */

public interface QuestPermissionListener {
    //全部权限同意
    void doAllPermissionGrant();
    // 部分权限没同意
    void denySomePermission();
}
