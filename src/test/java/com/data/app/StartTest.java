/*
 * Checks where the splash screen routes after two seconds, first to the guide and later to login
 * or home depending on the "isfrist" and "islogin" flags in MMKV. It also checks that the guide's
 * last page stores "isfrist" and opens login.
 */
package com.data.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.viewpager.widget.ViewPager;

import com.data.app.activity.HomeActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent routeAfterSplash() {
        // The idle time is measured from before setup, so time already spent in setup is
        // subtracted. Nothing may start at 1999 ms, and one more millisecond starts the next
        // screen and finishes the splash.
        long start = SystemClock.uptimeMillis();
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        assertNull(Support.next(welcome));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(welcome.isFinishing());
        return Support.next(welcome);
    }

    @Test
    public void firstStartShowsGuideAfterTwoSeconds() {
        assertEquals(GuideActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void laterStartsGoToLoginOrHome() {
        // With "isfrist" set the route is Login, and with "islogin" also set it is Home.
        MMKV.defaultMMKV().encode("isfrist", true);
        assertEquals(LoginActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
        MMKV.defaultMMKV().encode("islogin", true);
        assertEquals(HomeActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void guideLastPageStoresIsfristAndOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        // The guide has four pages, and the login button exists only once the last page is shown.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false);
        Support.waitFor(() -> guide.findViewById(R.id.login_start_btn) != null);
        guide.findViewById(R.id.login_start_btn).performClick();
        // The click stores "isfrist", starts LoginActivity and finishes the guide.
        assertTrue(MMKV.defaultMMKV().decodeBool("isfrist"));
        assertEquals(LoginActivity.class.getName(), Support.next(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
