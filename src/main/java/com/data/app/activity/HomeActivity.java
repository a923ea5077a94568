/*
 * Builds the main four-tab screen. It reads the stored department record, picks the daily page
 * address from its type code, and registers one fragment class per tab in a tab host. On every tab
 * change it restyles the tab icons and labels, records the selected index and broadcasts it under
 * the action "com.data.gengxing". A static reference to the running instance lets other screens
 * finish it, and the back key needs two presses within two seconds to exit the app.
 */
package com.data.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.data.app.BaseActivity;
import com.data.app.R;
import com.data.app.databinding.ActivityHomeBinding;
import com.data.app.entry.BuMenData;
import com.data.app.fragment.HomeFragment;
import com.data.app.fragment.MessageFragment;
import com.data.app.fragment.MyFragment;
import com.data.app.fragment.WebFragment;
import com.data.app.util.ActivityUtils;
import com.data.app.util.Contacts;

public class HomeActivity extends BaseActivity implements TabHost.OnTabChangeListener {
    /**
     * Set in onCreate to the last created instance; SetActivity calls finish on it when logging
     * out.
     */
    public static HomeActivity homeActivity;

    //底部按钮
    private String mTabTitle[];
    /**
     * Unselected and selected icons, indexed by tab position in parallel with mTabTitle; both need
     * pageSize entries or the lookups in getTabView and onTabChanged go out of range.
     */
    private int[] mTabRes = {R.mipmap.home_n, R.mipmap.daily_n, R.mipmap.msg_n, R.mipmap.my_n};
    private int[] mTabResPressed = {R.mipmap.home_pre, R.mipmap.daily_pre, R.mipmap.msg_pre, R.mipmap.my_pre};
    private Fragment[] mFragments;
    private ActivityHomeBinding binding;

    private int pageSize = 4;
    public static int tag;
    private Runnable runnable;
    public static String dailyH5str = "";
    private long CLICK_INTERVAL_TIME = 2000;
    private long lastClickedTime = 0;
    BuMenData buMenData = new BuMenData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        homeActivity = this;
        // Must run before getFragments, which reads the department type code from this object.
        buMenData = JSON.parseObject(mmkv.decodeString("bumen"), BuMenData.class);
        mTabTitle = new String[]{"首页", "日常", "消息", "我的"};
        getFragments();
        initview();
        final Handler mHandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
            }
        };//创建一个Runnable匿名内部类
        mHandler.postDelayed(runnable, 500);
    }

    private void getFragments() {
        mFragments = new Fragment[pageSize];
        HomeFragment homeFragment = new HomeFragment();
        WebFragment webFragment = new WebFragment();
        dailyH5str = mmkv.decodeString("h5url") + Contacts.H5_DAILY;
        String departcode = buMenData.getJglx();
        // The type code picks the daily page suffix: a code starting with "09", such as "0912",
        // gets H5_DAILY_DZ; exactly "0300" or "0301" gets H5_DAILY_ZD; anything else, such as
        // "0200", keeps H5_DAILY. substring(0, 2) needs a code of at least two characters.
        if (departcode.substring(0, 2).equals("09")) {
            dailyH5str = mmkv.decodeString("h5url") + Contacts.H5_DAILY_DZ;
        } else if (departcode.equals("0300") || departcode.equals("0301")) {
            dailyH5str = mmkv.decodeString("h5url") + Contacts.H5_DAILY_ZD;
        }
        MessageFragment messageFragment = new MessageFragment();
        MyFragment myFragment = new MyFragment();
        mFragments[0] = homeFragment;
        mFragments[1] = webFragment;
        mFragments[2] = messageFragment;
        mFragments[3] = myFragment;
    }

    private void initview() {
        binding.cfTabHost.setup(this, getSupportFragmentManager(), R.id.flMain);
        binding.cfTabHost.setOnTabChangedListener(this);
        for (int i = 0; i < pageSize; i++) {
            // Tab ids are the titles. The host receives only each fragment's class plus a bundle
            // carrying "from", so the instances in mFragments serve just to supply those classes.
            TabHost.TabSpec tab = binding.cfTabHost.newTabSpec(mTabTitle[i]).setIndicator(getTabView(i));
            Bundle bundle = new Bundle();
            bundle.putString("from", "FragmentTabHost Tab");
            //设置每个Tab要显示的Fragment
            binding.cfTabHost.addTab(tab, mFragments[i].getClass(), bundle);
        }
        binding.cfTabHost.getTabWidget().setDividerDrawable(null);//去除分割线
        binding.cfTabHost.setCurrentTab(0);
    }

    /**
     * 设置每个Tab样式
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.main_tab_content, null);
        ImageView tabImg = view.findViewById(R.id.tab_content_image);
        tabImg.setImageResource(mTabRes[position]);
        TextView tabTxt = view.findViewById(R.id.tab_content_text);
        tabTxt.setText(mTabTitle[position]);
        return view;
    }

    /**
     * 切换Tabs
     */
    @Override
    public void onTabChanged(String tabId) {
        // Every tab is visited, so the selected one gets the pressed icon and highlight colour
        // while all others revert to the normal icon and colour.
        TabWidget widget = binding.cfTabHost.getTabWidget();
        for (int i = 0; i < widget.getTabCount(); i++) {
            View view = widget.getChildTabViewAt(i);
            ImageView img = view.findViewById(R.id.tab_content_image);
            TextView tv = view.findViewById(R.id.tab_content_text);
            if (i == binding.cfTabHost.getCurrentTab()) {
                tag = i;
                img.setImageResource(mTabResPressed[i]);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.home_xz_cc));
            } else {
                img.setImageResource(mTabRes[i]);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.home_wei_cc));
            }
        }

        // The extra is the index as a string, for example "2" when the messages tab is selected.
        Intent intent = new Intent("com.data.gengxing");
        intent.putExtra("gengxing", tag + "");
        sendBroadcast(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the exit check; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDoubleBackPressed();
        }
        return false;
    }

    protected void onDoubleBackPressed() {
        // Uses elapsedRealtime, which wall-clock changes do not affect. Example: a press at 10000
        // ms shows the hint and stores 10000. Another press at 11500 ms is 1500 ms later, under
        // the 2000 ms window, so the app exits. A press at 12500 ms would instead be 2500 ms later
        // and restart the window.
        long currentClickedTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentClickedTime - lastClickedTime;
        if (elapsedTime >= CLICK_INTERVAL_TIME) {
            showTT("再按一次退出" + getString(R.string.app_name));
            lastClickedTime = currentClickedTime;
        } else {
            ActivityUtils.exitApp();
        }
    }
}
