/*
 * Base activity that asks for runtime permissions and reports the outcome through a
 * QuestPermissionListener. Each instance registers with ActivityManager in onCreate and
 * unregisters in onDestroy. The static requestRuntimePermission picks the last registered activity
 * and asks it only for permissions still denied, keeping those permissions and the listener in
 * static fields. The answer arrives in onRequestPermissionsResult or, after the settings page
 * opened from showMissPermissionDialog, in onActivityResult. Both read that shared static state,
 * so only one request is tracked at a time and each new request replaces the previous listener.
 */
package com.data.app.util.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 基类，主要用于运行的权限
 */
public class BasePermisitionActivity extends FragmentActivity {
    //运行时权限请求码
    private static final int REQUESTPERMISSION_CODE = 100;
    /**
     * Shared by every instance and replaced on each requestRuntimePermission call; the result
     * handlers call whatever listener the latest request stored, which may be null.
     */
    private static QuestPermissionListener questPermissionListener;
    /**
     * Holds the permissions found denied by the latest request; it is cleared at the start of each
     * request and rechecked in onActivityResult.
     */
    public static List<String> needRequestPermissionList = new ArrayList<>();
    private AlertDialog alertDialog;
    /**
     * Built on the first showMissPermissionDialog call and kept, so later calls show the same
     * dialog again.
     */
    private AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here makes this activity a possible target of the static
        // requestRuntimePermission.
        ActivityManager.addPermissionActivity(this);
    }

    /**
     * 申请运行时权限
     * @param permissions  -- 《权限数组》
     * @param questPermissionListener  -- 《回调》
     */
    public static void requestRuntimePermission(String[] permissions, QuestPermissionListener questPermissionListener){
        // The request runs against the last entry of ActivityManager.permissionActivityList, not
        // against the caller, so the answer returns to that activity's callbacks.
        Activity activity= ActivityManager.permissionActivityList.get(ActivityManager.permissionActivityList.size()-1);
        if (activity == null){
            return;
        }
        needRequestPermissionList.clear();
        // 判断有没有权限
        for (String permission:permissions){
            if(ActivityCompat.checkSelfPermission(activity,permission) == PackageManager.PERMISSION_DENIED){
                needRequestPermissionList.add(permission);
            }
        }
        BasePermisitionActivity.questPermissionListener = questPermissionListener;
        // When every permission is already granted, no request is made and the grant callback
        // fires at once.
        if (!needRequestPermissionList.isEmpty()){ // 请求没有授予的权限

            // Only the missing permissions are asked for; code 100 routes the system's answer to
            // onRequestPermissionsResult of the same activity.
            ActivityCompat.requestPermissions(activity,needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]),REQUESTPERMISSION_CODE);
        } else if (questPermissionListener != null) {
            questPermissionListener.doAllPermissionGrant();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUESTPERMISSION_CODE){
            // Stops at the first denied entry: for grantResults {GRANTED, DENIED} denial is
            // reported at i = 1 and the grant callback is skipped.
            for (int i = 0;i < grantResults.length;i++){
                if (grantResults[i] == PackageManager.PERMISSION_DENIED){
                    if (questPermissionListener != null){
                        questPermissionListener.denySomePermission();
                    }
                    return;
                }
            }
            // Reached when no entry is denied. An empty grantResults array means the request was
            // interrupted, and neither callback runs.
            if (grantResults.length > 0 && questPermissionListener != null) {
                questPermissionListener.doAllPermissionGrant(); // 全部权限同意
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 检测权限
    public void onResumeCheckPermission(String... permission){
        // True if any given permission is denied; for example, passing PermissionUsage.Login while
        // the camera is denied shows the dialog.
        if(PermisionControl.lackMissPermission(this, permission)){
            showMissPermissionDialog();
        }
    }
    /**
     * Finishes only when isfinish is true, otherwise does nothing.
     */
    public void finishWithAnim(boolean isfinish) {
        if (isfinish) {
            this.finish();
        }
    }
    /**
     * Starts classz first, then finishes this activity only if isfinish is true.
     */
    public void turnToActivity(Class<?> classz, boolean isfinish) {
        Intent intent = new Intent(this, classz);
        startActivity(intent);
        finishWithAnim(isfinish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        ActivityManager.removePermissionActivity(this);
    }

    /**
     * 权限设置Dialog
     */
    public void showMissPermissionDialog(){
        if (builder == null ) {
            builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            // With cancelling turned off, the dialog closes only through one of its two buttons.
            builder.setCancelable(false);
            builder.setTitle("帮助");
            builder.setMessage(Html.fromHtml("当前应用缺少必要权限。<br>\r" +
                    "请点击\"设置\"-\"权限\"-打开所需权限。<br>\r" +
                    "\r" +
                    "最后点击两次后退按钮，即可返回。"));
            builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // alertDialog is assigned before the dialog is first shown, so it is set by
                    // the time a button can be clicked.
                    alertDialog.dismiss();
                    finish();
                }
            });
            builder.setNegativeButton("设置", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                    startAppSettings();
                }
            });
            alertDialog = builder.create();
            alertDialog.show();
        }else{
            alertDialog.show();
        }
    }

    /**
     * 启动系统权限设置
     */
    public void startAppSettings() {
        try {
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.setData(Uri.parse("package:" + getPackageName()));
            // 1412 is the request code onActivityResult checks to recognise the return from this
            // settings page; any exception while launching is printed and swallowed, leaving the
            // user on this screen.
            startActivityForResult(i, 1412);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings page, every permission from the last request is checked
        // again; all granted reports success, otherwise denial, to the request's listener if any.
        if (requestCode == 1412 && questPermissionListener != null) {// 从权限设置页返回
            // If no permission was pending, for example when the list is empty, the loop does
            // nothing and success is reported.
            boolean isBack = true;
            for (int i = 0;i < needRequestPermissionList.size();i++){
                if (ContextCompat.checkSelfPermission(this, needRequestPermissionList.get(i)) != PackageManager.PERMISSION_GRANTED){
                    isBack = false;
                }
            }
            if (isBack){
                questPermissionListener.doAllPermissionGrant(); // 全部权限同意
            } else {
                questPermissionListener.denySomePermission();
            }
        }
    }
}
