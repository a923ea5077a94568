/*
 * Sets up MMKV once per process, before any activity takes the default store.
 */
package com.data.app;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
