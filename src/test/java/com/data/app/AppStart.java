package com.data.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app from its launcher activity under Robolectric, with the backend stand-in running,
 * and prints what each screen shows: the splash, then (first start) the guide, then Login with
 * its region picker. Not part of the test suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static void show(Activity activity) {
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + Support.texts(activity.getWindow().getDecorView()));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> clazz = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(clazz, intent).setup().get();
        show(activity);
        return activity;
    }

    @Test
    public void start() throws Exception {
        Support.startBackend();
        Activity screen = open(new Intent(Intent.ACTION_MAIN).setClassName("com.data.app", WelComeActivity.class.getName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen = open(Support.next(screen));
        if (screen instanceof GuideActivity) {
            ViewPager pager = screen.findViewById(R.id.mViewPager);
            for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                Support.waitFor(() -> true);
                System.out.println("  guide page " + (page + 1) + " of " + pager.getAdapter().getCount());
            }
            screen.findViewById(R.id.login_start_btn).performClick();
            screen = open(Support.next(screen));
        }
        if (screen instanceof LoginActivity) {
            Support.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            System.out.println("  [region picker] " + Support.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        }
        Support.stopBackend();
    }
}
