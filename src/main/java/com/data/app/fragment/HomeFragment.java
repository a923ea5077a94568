/*
 * Builds the home screen: when its view is created it reads the stored user record from MMKV to
 * show the department name, starts a two-image auto-playing banner and loads home data. Home data
 * is loaded again on every resume after the first, and when a "com.data.gengxing" broadcast
 * arrives whose "gengxing" extra is "0". The broadcast receiver is registered on the attached
 * context in onCreateView and unregistered in onDestroyView, so these two calls must stay paired.
 */
package com.data.app.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.data.app.R;
import com.data.app.databinding.FragmentHomeBinding;
import com.data.app.entry.UserInfo;
import com.data.app.util.MyLoader;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;
    private Context mContext;
    /**
     * Default MMKV store, read under the key "userinfo" for a JSON-encoded UserInfo.
     */
    public MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Starts at 0 and becomes 1 on the first onResume, then stays 1; it only marks that the first
     * resume has passed, which gates both the resume reload and the broadcast reload.
     */
    private int resumeCount=0;
    UserInfo userInfo=new UserInfo();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from attach because the receiver is later registered and unregistered through this
        // same context.
        mContext = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent container; the root is returned at the end of this method once
        // the views are filled.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        initview();
        initbanner();
        getHomeData();

        IntentFilter intentFilter=new IntentFilter("com.data.gengxing");
        // Each view creation registers the receiver once; onDestroyView must undo it, or the
        // context keeps a receiver bound to a dead view.
        mContext.registerReceiver(broadcastReceiver,intentFilter);
        return binding.getRoot();
    }
    private void setwidth(Banner view){
        DisplayMetrics metrics = mContext.getResources()
                .getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height= ( metrics.widthPixels * 1067 / 1000);
        view.setLayoutParams(params);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation only bumps resumeCount, because onCreateView has already
        // loaded the data; every later resume reloads it.
        if (resumeCount==0)
        {
            resumeCount=resumeCount+1;
        }else {
            getHomeData();
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering a receiver that the context does not hold throws IllegalArgumentException,
        // so this relies on onCreateView having run for the same view.
        mContext.unregisterReceiver(broadcastReceiver);
    }
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try
            {
                // If the extra is missing, getStringExtra returns null and equals throws; the
                // empty catch below then drops the broadcast without reloading.
                if(intent.getStringExtra("gengxing").equals("0"))
                {
                    // Broadcasts that arrive before the first onResume are ignored, since
                    // onCreateView has just loaded the data.
                    if(resumeCount>0)
                    {
                        Log.e("bbb1", resumeCount+"");
                        getHomeData();
                    }

                }
            }
            catch (Exception e)
            {
            }
        }
    };
    private void initbanner() {
        // Drawable resource ids, in the order the banner shows them.
        List list = new ArrayList();
        list.add(R.mipmap.banner_bg1);
        list.add(R.mipmap.banner_bg2);

        binding.banner.setImageLoader(new MyLoader());
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        binding.banner.setImages(list);
        binding.banner.setBannerAnimation(Transformer.Default);
        // Each page stays for 5500 ms before the banner advances.
        binding.banner.setDelayTime(5500);
        binding.banner.isAutoPlay(true);
        binding.banner.setIndicatorGravity(7);
        // Called after every setter above so the banner starts with those settings.
        binding.banner.start();
    }

    private void initdata() {

    }

    private void initview() {
        // Expects a "userinfo" JSON entry to have been stored already, because the next line
        // dereferences the parsed object.
        userInfo= JSON.parseObject(mmkv.decodeString("userinfo"),UserInfo.class);
        binding.tvName.setText(userInfo.getDepartName());
    }

    private void showTip() {
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        final View view = View.inflate(mContext, R.layout.pop_tip, null);
        final TextView tvNo = view.findViewById(R.id.tvNo);
        final TextView tvYes = view.findViewById(R.id.tvYes);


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

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        //设置Window的位置在屏幕的中心位置
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;//dialog的位置偏移量的y值
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    private void getHomeData() {
    }

}
