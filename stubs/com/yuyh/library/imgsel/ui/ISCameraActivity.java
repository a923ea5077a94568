package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;

/**
 * Stand-in for the image picker's camera screen (no camera here): the newest image in the app's
 * DCIM folder is the picture taken, returned as "result".
 */
public class ISCameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File newest = null;
        File[] files = getExternalFilesDir(Environment.DIRECTORY_DCIM).listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (newest == null || file.lastModified() > newest.lastModified()) {
                newest = file;
            }
        }
        if (newest == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result", newest.getAbsolutePath()));
        }
        finish();
    }
}
