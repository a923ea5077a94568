/*
 * Named arrays of manifest permissions grouped by the feature that needs them, in the form the
 * array and varargs parameters of the permission helpers accept. The fields are public, static and
 * not final.
 */
package com.data.app.util.permission;

import android.Manifest;

/**
 * 权限用途说明
 */

public class PermissionUsage {
    // 登录
    public static String[] Login = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    /**
     * Holds write as well as read access to external storage.
     */
    public static String[] READ_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    // 安装应用
    public static String[] INSTALL_PACKAGES = {Manifest.permission.REQUEST_INSTALL_PACKAGES
    };
    // 录像
    public static String[] RECORD_VIDEO = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


}
