/*
 * Finishes every activity recorded in ActivityManager, looping over a copy so the list may change
 * while they finish.
 */
package com.data.app.util;

import android.app.Activity;

import com.data.app.util.permission.ActivityManager;

import java.util.ArrayList;

public class ActivityUtils {
    /**
     * 关闭所有页面，退出应用
     */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(ActivityManager.permissionActivityList)) {
            activity.finish();
        }
    }
}
