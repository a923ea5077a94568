/*
 * Static check for denied permissions, plus an instance wrapper that forwards to
 * BasePermisitionActivity.requestRuntimePermission with its arguments in the other order.
 */
package com.data.app.util.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * 主要用于对权限的检测
 */

public class PermisionControl {

    // 有任一权限未授予时返回 true
    public static boolean lackMissPermission(Context cnt, String... permission) {
        // Returns true at the first denied permission; an empty argument list returns false.
        for (String anPermission : permission) {
            if (ActivityCompat.checkSelfPermission(cnt, anPermission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    public void requestRuntimePermission(QuestPermissionListener questPermissionListener, String... permissions) {
        BasePermisitionActivity.requestRuntimePermission(permissions,questPermissionListener);
    }

}
