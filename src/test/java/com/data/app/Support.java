package com.data.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.data.app.util.Contacts;
import com.data.app.util.permission.PermissionUsage;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Test helpers: the backend stand-in, waiting on the main looper, and a login as a user does it. */
public final class Support {
    private static Backend backend;

    private Support() {
    }

    /** A fresh backend stand-in (its data as in data.json) on the port that the setting names. */
    public static void startBackend() throws IOException {
        stopBackend();
        backend = new Backend(Integer.parseInt(Contacts.SERVER.substring(Contacts.SERVER.lastIndexOf(':') + 1)));
    }

    /** A fresh backend stand-in around each test. */
    public static class BackendRule extends ExternalResource {
        @Override
        protected void before() throws IOException {
            startBackend();
        }

        @Override
        protected void after() {
            stopBackend();
        }
    }

    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for the given time, so that replies due by then arrive. */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    public static void grantLoginPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUsage.Login);
    }

    /** The class of the next activity that the given one started, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lays a list out on a 1000 px square so that its rows exist. */
    public static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    /** Opens Login and picks the region at the given row, in the picker that opens by itself or by tap. */
    public static ActivityController<LoginActivity> loginWithRegion(int row) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        TextView region = login.get().findViewById(R.id.login_s_sf);
        waitFor(() -> region.length() > 0 || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        if (region.length() > 0) {
            login.get().findViewById(R.id.login_s_button).performClick();
        }
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View list = dialog.findViewById(R.id.area_recyclerview);
        layout(list);
        ((ViewGroup) list).getChildAt(row).performClick();
        dialog.findViewById(R.id.ok_text).performClick();
        return login;
    }

    /** Logs in with account and password from the app's Login screen; returns Home as it opens. */
    public static ActivityController<com.data.app.activity.HomeActivity> loginHome(String account, String password) throws IOException {
        startBackend();
        grantLoginPermissions();
        LoginActivity login = loginWithRegion(0).get();
        ((TextView) login.findViewById(R.id.login_username_edit)).setText(account);
        ((TextView) login.findViewById(R.id.login_password_edit)).setText(password);
        login.findViewById(R.id.login_start_btn).performClick();
        waitFor(login::isFinishing);
        Intent home = next(login);
        ActivityController<com.data.app.activity.HomeActivity> controller = Robolectric.buildActivity(com.data.app.activity.HomeActivity.class, home).setup();
        waitFor(() -> true);
        return controller;
    }

    /** All texts shown under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
