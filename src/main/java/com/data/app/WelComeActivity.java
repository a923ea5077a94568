/*
 * Shows a splash screen, then after 2000 ms routes by mmkv flags: "islogin" true opens
 * HomeActivity; otherwise an unset or false "isfrist" opens GuideActivity, and a true one opens
 * LoginActivity.
 */
package com.data.app;

import android.os.Bundle;
import android.os.Handler;

import com.data.app.activity.HomeActivity;
import com.data.app.databinding.ActivityWelcomeBinding;

public class WelComeActivity extends BaseActivity {

    private ActivityWelcomeBinding binding;
    private Handler handler;

    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler = new Handler();

        // 定义延迟任务
         runnable = new Runnable() {
            @Override
            public void run() {
                if (mmkv.decodeBool("islogin")){
                    turnToActivity(HomeActivity.class,true);
                }else {
                    if (!mmkv.decodeBool("isfrist")) {
                        turnToActivity(GuideActivity.class,true);
                    }else {
                        turnToActivity(LoginActivity.class,true);
                    }
                }
            }
        };

        // 延迟 2000 毫秒后跳转
        handler.postDelayed(runnable, 2000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable keeps the jump from firing after the splash screen is
        // gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }



}
