package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the image picker's list screen (no gallery UI here): picks the images in the app's
 * Pictures folder, at most maxNum (one without multiSelect), and returns their paths as "result".
 */
public class ISListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getBooleanExtra("multiSelect", true) ? getIntent().getIntExtra("maxNum", 9) : 1;
        ArrayList<String> result = new ArrayList<>();
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (int i = 0; i < files.length && result.size() < max; i++) {
                result.add(files[i].getAbsolutePath());
            }
        }
        setResult(result.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        finish();
    }
}
