/*
 * Chooses which screen to start from the tapped notification's url extra and launches it in a new
 * task.
 */
package com.data.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.data.app.WelComeActivity;
import com.data.app.activity.WebActivity;
import com.tencent.mmkv.MMKV;

/**
 * 点击通知：打开应用；带 url 时打开该页面
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra("url");
        Intent open;
        // isEmpty covers both a missing extra and an empty string.
        if (TextUtils.isEmpty(url)) {
            open = new Intent(context, WelComeActivity.class);
        } else {
            open = new Intent(context, WebActivity.class);
            // Plain concatenation: h5url "abc" with url "/x" gives "abc/x".
            open.putExtra("url", MMKV.defaultMMKV().decodeString("h5url") + url);
        }
        // A receiver's context is not an activity, so starting an activity from it needs a new
        // task.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
