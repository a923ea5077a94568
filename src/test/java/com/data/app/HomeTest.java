/*
 * Robolectric tests of the home screen, reached through Support.loginHome with the backend
 * running. They cover the four bottom tabs and the broadcast sent on each switch, the daily page
 * picked by department type, the double back press that ends the app, the turning banner, the
 * profile tab with its refresh and settings link, and the settings logout flow. Time-based checks
 * move the paused main looper forward by set amounts instead of sleeping.
 */
package com.data.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.data.app.activity.HomeActivity;
import com.data.app.activity.SetActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Icon resource for each tab index when selected, in tab order; NORMAL holds the unselected
     * ones.
     */
    private static final int[] PRESSED = {R.mipmap.home_pre, R.mipmap.daily_pre, R.mipmap.msg_pre, R.mipmap.my_pre};
    private static final int[] NORMAL = {R.mipmap.home_n, R.mipmap.daily_n, R.mipmap.msg_n, R.mipmap.my_n};

    @Rule
    public final Support.BackendRule backend = new Support.BackendRule();

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Checks all four tabs at once: only the current tab may show home_xz_cc and its PRESSED icon,
     * and every other tab must show home_wei_cc and its NORMAL icon. getCreatedFromResId tells
     * which resource each drawable came from.
     */
    private static void assertSelected(HomeActivity home, int current) {
        TabHost host = home.findViewById(R.id.cfTabHost);
        for (int i = 0; i < 4; i++) {
            View tab = host.getTabWidget().getChildTabViewAt(i);
            TextView text = tab.findViewById(R.id.tab_content_text);
            ImageView icon = tab.findViewById(R.id.tab_content_image);
            assertEquals(ContextCompat.getColor(home, i == current ? R.color.home_xz_cc : R.color.home_wei_cc), text.getCurrentTextColor());
            assertEquals((i == current ? PRESSED : NORMAL)[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void fourTabsFollowTheCurrentOneAndBroadcastIt() throws Exception {
        HomeActivity home = Support.loginHome("zhangsan", "123456").get();
        List<String> sent = new ArrayList<>();
        // Registered before the tab switch so the broadcast sent on the change is captured.
        home.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent.getStringExtra("gengxing"));
            }
        }, new IntentFilter("com.data.gengxing"));
        TabHost host = home.findViewById(R.id.cfTabHost);
        assertEquals(List.of("首页", "日常", "消息", "我的"), Support.texts(host.getTabWidget()));
        assertSelected(home, 0);
        host.setCurrentTab(2);
        Support.waitFor(() -> !sent.isEmpty());
        assertSelected(home, 2);
        // Exactly one broadcast, carrying the new tab index as text: "2" for tab 2.
        assertEquals(List.of("2"), sent);
    }

    @Test
    public void dailyPageFollowsTheDepartmentType() throws Exception {
        // Three accounts stand for three department types, each mapped to its own daily page.
        // dailyH5str is static, so each login replaces the previous value, and it is read right
        // after.
        Support.loginHome("zhangsan", "123456");
        assertTrue(HomeActivity.dailyH5str.endsWith("/daily.html"));
        Support.loginHome("lisi", "abcdef");
        assertTrue(HomeActivity.dailyH5str.endsWith("/daily_dz.html"));
        Support.loginHome("wangwu", "qwerty");
        assertTrue(HomeActivity.dailyH5str.endsWith("/daily_zd.html"));
        // The chosen page is appended to the stored h5url, so the full value starts with it.
        assertTrue(HomeActivity.dailyH5str.startsWith(MMKV.defaultMMKV().decodeString("h5url")));
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsTheApp() throws Exception {
        HomeActivity home = Support.loginHome("zhangsan", "123456").get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        idle(2000); // the device has been up a while: Robolectric's clock starts near zero
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出数据助手", Support.toast());
        // A gap of exactly 2000 ms is still too slow: the press only shows the toast again, making
        // two toasts, and the activity keeps running.
        idle(2000);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        // This press comes 1500 ms after the last one, so it finishes the activity; the window is
        // measured from the latest press, since the first press was 3500 ms earlier.
        idle(1500);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeTabShowsDepartmentAndTurnsTheBanner() throws Exception {
        HomeActivity home = Support.loginHome("zhangsan", "123456").get();
        assertEquals("第一支队", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        Banner banner = home.findViewById(R.id.banner);
        // There are two banner images, and only the first is shown at the start; the wait gives
        // Glide time to set its drawable.
        assertEquals(2, banner.getChildCount());
        Support.waitFor(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        assertEquals(View.GONE, banner.getChildAt(1).getVisibility());
        // After 5.5 s the banner has turned once, so the shown and hidden images have swapped.
        idle(5500);
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility());
    }

    @Test
    public void myTabShowsProfileRefreshesAndOpensSettings() throws Exception {
        HomeActivity home = Support.loginHome("zhangsan", "123456").get();
        ((TabHost) home.findViewById(R.id.cfTabHost)).setCurrentTab(3);
        // The null check lets the wait keep polling until the tab's content is in place and shows
        // the expected post.
        Support.waitFor(() -> home.findViewById(R.id.tvZhiwu) != null
                && "支队长".contentEquals(((TextView) home.findViewById(R.id.tvZhiwu)).getText()));
        assertEquals("张三", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        assertEquals("第一支队", ((TextView) home.findViewById(R.id.tvDName)).getText().toString());

        SmartRefreshLayout refresh = home.findViewById(R.id.sRefresh);
        // The refresh is still running 1 s after it starts and has ended by 4 s, which bounds how
        // long the profile reload may take.
        refresh.autoRefresh();
        idle(1000);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        idle(3000);
        assertEquals(RefreshState.None, refresh.getState());

        home.findViewById(R.id.llBtn6).performClick();
        // The click must start SetActivity; only the started intent is checked, and the screen
        // itself is not opened.
        assertEquals(SetActivity.class.getName(), Support.next(home).getComponent().getClassName());
    }

    @Test
    public void settingsShowTitleVersionAndLogOutOnConfirm() throws Exception {
        HomeActivity home = Support.loginHome("zhangsan", "123456").get();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The title bar inherited from BaseActivity becomes visible once the settings screen sets
        // its title.
        assertEquals(View.VISIBLE, set.findViewById(R.id.rl_top).getVisibility());
        assertEquals("设置", ((TextView) set.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("V1.0.0", ((TextView) set.findViewById(R.id.tvVer)).getText().toString());

        set.findViewById(R.id.tvLoginOut).performClick();
        // A confirmation dialog opens first; cancel must change nothing, so the login flag and the
        // screen both survive.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录？", ((TextView) dialog.findViewById(R.id.dialog_quitroom_top_hint)).getText().toString());
        dialog.findViewById(R.id.cancel_text).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(MMKV.defaultMMKV().decodeBool("islogin"));
        assertFalse(set.isFinishing());

        set.findViewById(R.id.tvLoginOut).performClick();
        // Confirming clears islogin, starts LoginActivity, and finishes both the settings screen
        // and the home screen opened earlier.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_text).performClick();
        assertFalse(MMKV.defaultMMKV().decodeBool("islogin"));
        assertEquals(LoginActivity.class.getName(), Support.next(set).getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertTrue(home.isFinishing());

        // A fresh settings screen checks the title bar's back button, which only finishes the
        // activity.
        SetActivity other = Robolectric.buildActivity(SetActivity.class).setup().get();
        other.findViewById(R.id.bt_left).performClick();
        assertTrue(other.isFinishing());
    }
}
