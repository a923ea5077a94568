/*
 * Wraps every screen's page under a shared title bar inflated from activity_base, and gives
 * subclasses a ready MMKV store, a context and toast, package, unit, timestamp and MD5 helpers.
 * Subclasses must call super.onCreate before setContentView, because the wrapper binding is
 * inflated there.
 */
package com.data.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.data.app.databinding.ActivityBaseBinding;
import com.data.app.util.permission.BasePermisitionActivity;
import com.tencent.mmkv.MMKV;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 基类：标题栏（activity_base）、MMKV、提示
 */
public class BaseActivity extends BasePermisitionActivity {
    /**
     * Taken when the activity is constructed, so it depends on MyApplication having already run
     * MMKV.initialize.
     */
    public MMKV mmkv = MMKV.defaultMMKV();
    public Context mContext;
    private ActivityBaseBinding baseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
    }

    /**
     * 页面布局放在标题栏 rl_top 之下；标题栏在设置标题后才显示
     */
    @Override
    public void setContentView(View view) {
        // -1 is MATCH_PARENT for both sizes; the BELOW rule keeps the page out from under the
        // title bar, and the wrapper root, not the page, becomes the window content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(RelativeLayout.BELOW, R.id.rl_top);
        baseBinding.rlAll.addView(view, params);
        super.setContentView(baseBinding.getRoot());
    }

    public void setBarTitle(String title) {
        baseBinding.tvTitle.setText(title);
        baseBinding.rlTop.setVisibility(View.VISIBLE);
    }

    public void setLeftButton() {
        baseBinding.btLeft.setVisibility(View.VISIBLE);
        baseBinding.btLeft.setOnClickListener(v -> finish());
    }

    public void showTT(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns null if the package manager cannot find the app's own package, so callers must check
     * for null.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.0, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as positive, and %032x pads with leading zeros, so the
            // result is always 32 lowercase hex digits even when the digest starts with zero
            // bytes.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
