package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

/**
 * Stand-in for the image picker's entry point: opens the picker or camera screen for a result
 * from an Activity or a Fragment; the screen answers with the extra "result".
 */
public class ISNav {
    private static final ISNav INSTANCE = new ISNav();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        Intent intent = new Intent(context(source), ISListActivity.class);
        intent.putExtra("multiSelect", config.multiSelect);
        intent.putExtra("maxNum", config.maxNum);
        start(source, intent, requestCode);
    }

    /**
     * The config is ignored here, while the library's camera config carries crop settings that it
     * applies.
     */
    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        start(source, new Intent(context(source), ISCameraActivity.class), requestCode);
    }

    private static Context context(Object source) {
        return source instanceof Fragment ? ((Fragment) source).getActivity() : (Context) source;
    }

    private static void start(Object source, Intent intent, int requestCode) {
        if (source instanceof Fragment) {
            ((Fragment) source).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) source).startActivityForResult(intent, requestCode);
        }
    }
}
