/*
 * Static list of registered activities shared across the app, filled and emptied by callers.
 */
package com.data.app.util.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前存活的 Activity，最后一个用于申请权限
 */
public class ActivityManager {
    public static List<Activity> permissionActivityList = new ArrayList<>();

    public static void addPermissionActivity(Activity activity) {
        permissionActivityList.add(activity);
    }

    public static void removePermissionActivity(Activity activity) {
        // Removes only the first equal entry, so an activity added twice stays listed once.
        permissionActivityList.remove(activity);
    }
}
