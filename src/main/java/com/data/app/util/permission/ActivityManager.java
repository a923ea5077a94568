package com.data.app.util.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前存活的 Activity，最后一个用于申请权限
 */
public class ActivityManager {
    public static List<Activity> permissionActivilyList = new ArrayList<>();

    public static void addPermissionActivty(Activity activity) {
        permissionActivilyList.add(activity);
    }

    public static void removePermissionActiivty(Activity activity) {
        permissionActivilyList.remove(activity);
    }
}
