package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV (its native library loads on no JVM): the same calls, kept in the app's
 * SharedPreferences.
 */
public class MMKV {
    private static Context sContext;
    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Before initialize this stub fails with a NullPointerException, where MMKV throws an
     * IllegalStateException.
     */
    public static MMKV defaultMMKV() {
        return new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key) {
        return mPrefs.getString(key, null);
    }

    public boolean decodeBool(String key) {
        return mPrefs.getBoolean(key, false);
    }
}
