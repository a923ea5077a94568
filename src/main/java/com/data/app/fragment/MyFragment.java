/*
 * Shows the signed-in user's profile: the JSON stored in MMKV under "userinfo" supplies the avatar
 * (loaded with Glide), the name and the department, and a POST to the server base URL under "url"
 * fetches the post title into tvZhiwu. onAttach keeps the context, and onCreateView inflates the
 * binding, fills the views and registers a broadcast receiver for the action "com.data.gengxing".
 * onDestroyView unregisters that receiver, so the two calls must stay paired. The receiver only
 * logs, and only after onResume has raised resumeCount. showTip builds a centered dialog that
 * cannot be cancelled.
 */
package com.data.app.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.data.app.R;
import com.data.app.activity.SetActivity;
import com.data.app.databinding.FragmentMyBinding;
import com.data.app.entry.BaseData;
import com.data.app.entry.GangWeiData;
import com.data.app.entry.UserInfo;
import com.data.app.okhttp.BaseCallBack;
import com.data.app.okhttp.BaseOkHttpClient;
import com.data.app.util.Contacts;
import com.data.app.util.LogUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Call;

/**
 * 类描述：我的
 */
public class MyFragment extends Fragment {

    /**
     * Created in onCreateView; the network callback in getUserdata later writes tvZhiwu through
     * it, so it must exist before that request is sent.
     */
    private FragmentMyBinding binding;
    private Context mContext;
    /**
     * Default MMKV store shared with the rest of the app; this class reads the keys "userinfo" and
     * "url" from it.
     */
    public MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Goes from 0 to 1 on the first onResume and never changes again; the receiver uses it to
     * ignore broadcasts that arrive before the first resume.
     */
    private int resumeCount=0;
    /**
     * Replaced in initview by the profile parsed from MMKV.
     */
    UserInfo userInfo=new UserInfo();
    Dialog dialog;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved here so that onCreateView, Glide, the receiver registration and the intents all
        // use the context from attach time onward.
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用ViewBinding加载布局  替代findViewById
        binding = FragmentMyBinding.inflate(getLayoutInflater());




        // 初始化View
        initview();
        // 初始化事件监听
        initClicked();

        //注册接受广播

        IntentFilter filter = new IntentFilter("com.data.gengxing");
        // Uses the context saved in onAttach; the matching unregisterReceiver is in onDestroyView,
        // giving one registration per created view.
        mContext.registerReceiver(broadcastReceiver, filter);

        // 返回当前界面对应的布局的根布局
        return binding.getRoot();
    }

//初始化控件
    private void initview() {

      // The profile must already be stored under "userinfo" before this view is built, because the
      // lines below dereference the parsed object directly.
      userInfo=JSON.parseObject(mmkv.decodeString("userinfo"), UserInfo.class);

      //查询岗位
        getUserdata(userInfo.getIdNumber());

        // The request is bound to the fragment's context, and the image is decoded into the
        // circular avatar view.
        Glide.with(mContext)
                .load(userInfo.getImgUrl())
                .into(binding.civImg);

        binding.tvName.setText(userInfo.getUsername());
        binding.tvDName.setText(userInfo.getDepartName());






        binding.llBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.llBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.llBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.llBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.llBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.llBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the settings screen through the shared explicit-intent helper.
                turnToActivity(SetActivity.class);
            }
        });



        //下拉刷新

        binding.sRefresh.setRefreshHeader(new MaterialHeader(mContext));
        binding.sRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes after a 1500 ms delay; no data is requested again on pull.
                binding.sRefresh.finishRefresh(1500);
            }
        });






    }


    //页面跳转
    public void turnToActivity(Class<?> clazz) {
        // Explicit intent built from the attached context, so it works for any activity class in
        // this app.
        Intent intent = new Intent(mContext, clazz);
        startActivity(intent);
    }



    private void initClicked() {

    }




    //广播接收器
    BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
            String cnt=  intent.getStringExtra("gengxing");
            // Only the extra value "3" is acted on; a missing extra leaves cnt null, and the
            // resulting exception is absorbed by the catch below.
            if (cnt.equals("3")){
                if (resumeCount>0){
                    Log.e("bbb1",""+resumeCount);


                }
            }
            }catch (Exception e){

            }

        }
    };




    @Override
    public void onResume() {
        super.onResume();
        // Increments only while the count is still 0, so later resumes leave it at 1.
        if (resumeCount==0){
            resumeCount++;


        }

    }
//销毁广播接收者

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration made in onCreateView; unregistering a receiver that was never
        // registered would throw.
        mContext.unregisterReceiver(broadcastReceiver);
    }

    //岗位数据接口

    private void getUserdata(String sfzh) {
        // Form POST with the ID number as sfzh to the base URL from MMKV plus the endpoint
        // constant.
        BaseOkHttpClient.newBuilder()
                .addParam("sfzh", sfzh)
                .post()
                .url(mmkv.decodeString("url") + Contacts.getXJAndGwxxBySfzh)
                .build()
                .enqueue(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        LogUtil.e("岗位衔级", o.toString());

                        // The body is parsed twice: once as the BaseData envelope, then its data
                        // string as GangWeiData, and only when code is 200.
                        BaseData baseData = JSON.parseObject(o.toString(), BaseData.class);
                        if (baseData.getCode() == 200) {
                            GangWeiData gangWeiData = JSON.parseObject(baseData.getData(), GangWeiData.class);
                            binding.tvZhiwu.setText(gangWeiData.getGw());

                        }

                    }

                    @Override
                    public void onError(int i) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }


                });

    }

    //显示提示框

    private void showTip(){
        // Kept in a field so that the tvNo listener can dismiss this same instance.
        dialog = new Dialog(mContext,
                R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_tip, null);
        //初始化控件
        TextView tvNo = inflate.findViewById(R.id.tvNo);
        TextView tvYes = inflate.findViewById(R.id.tvYes);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示

        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With CENTER gravity, a y of 0 means no vertical offset from the middle of the screen.
        lp.y = 0;
        lp.width =  WindowManager.LayoutParams.WRAP_CONTENT; //宽度是自动的
//       将属性设置给窗体
        dialogWindow.setAttributes(lp);
        // Together with the next line, the only way to close the dialog is the tvNo button.
        dialog.setCancelable(false);//不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


}
