/*
 * Settings screen that shows the app version and asks for confirmation before logging out.
 */
package com.data.app.activity;

import android.os.Bundle;
import android.view.View;

import com.data.app.BaseActivity;
import com.data.app.LoginActivity;
import com.data.app.R;
import com.data.app.databinding.ActivitySetBinding;
import com.data.app.view.SaveBodyDialog;

public class SetActivity extends BaseActivity {

    private ActivitySetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setBarTitle("设置");
        setLeftButton();
        initView();
    }

    private void initView() {
        // The label is "V" followed by the package versionName, for example "V1.2.0".
        binding.tvVer.setText("V" + getPackageInfo(mContext).versionName);
        binding.llBtnPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging out happens only through the dialog's right button; the left button just
                // dismisses it.
                final SaveBodyDialog dialog = new SaveBodyDialog(mContext, R.style.AlertActivity_AlertStyle, "确定退出登录？", "");
                dialog.setRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the stored login flag, opens LoginActivity, then finishes the
                        // home screen through its static reference. This requires HomeActivity to
                        // have been created earlier in the process, so that the reference is set.
                        mmkv.encode("islogin", false);
                        turnToActivity(LoginActivity.class, true);
                        HomeActivity.homeActivity.finish();
                        dialog.dismiss();

                    }
                });
                dialog.setLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }
}
