/*
 * Drives LoginActivity through region choice, password login, SMS-code login and runtime
 * permissions against the local backend that BackendRule starts for each test. Results are read
 * from the default MMKV store, toasts, dialogs and the intent the activity starts. The type and
 * text helpers set and read a TextView by id, and requestCode captures System.out to pick up the
 * code the backend prints. A region stored by one LoginActivity is read back by the next one
 * created in the same test.
 */
package com.data.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.data.app.activity.HomeActivity;
import com.data.app.util.Contacts;
import com.data.app.util.permission.BasePermisitionActivity;
import com.data.app.util.permission.PermissionUsage;
import com.data.app.util.permission.QuestPermissionListener;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * This is the default store that the activity writes to, so values it stores after login are
     * visible here.
     */
    private final MMKV mmkv = MMKV.defaultMMKV();

    @Rule
    public final Support.BackendRule backend = new Support.BackendRule();

    private static void type(LoginActivity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private static String text(LoginActivity login, int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    @Test
    public void regionPickerStoresChoiceAndPreselectsItLater() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no region stored, the picker dialog opens by itself, and waitFor runs the main
        // looper until it appears. By then "h5url" already holds Contacts.SERVER.
        Support.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(Contacts.SERVER, mmkv.decodeString("h5url"));
        // Pressing OK with no row chosen only shows the region toast, and the picker stays open.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_text).performClick();
        assertEquals("请选择地区", Support.toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Choosing row 1 stores "上海" under "sf" and a URL ending in "/sh" under "url", and it
        // fills the region field.
        login = Support.loginWithRegion(1).get();
        assertEquals("上海", mmkv.decodeString("sf"));
        assertTrue(mmkv.decodeString("url").endsWith("/sh"));
        assertEquals("上海", text(login, R.id.login_s_sf));

        // The second activity opens no new dialog because a region is already stored, so the
        // latest dialog stays the first one.
        Dialog first = ShadowDialog.getLatestDialog();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Support.waitFor(() -> "上海".equals(text(again, R.id.login_s_sf)));
        assertEquals(first, ShadowDialog.getLatestDialog());
        // Tapping the region button opens the picker with the stored row checked. Its rows exist
        // only after layout.
        again.findViewById(R.id.login_s_button).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.area_recyclerview);
        Support.layout(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.choice_img).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.choice_img).getVisibility());
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensHome() {
        // With the permissions granted beforehand, the click logs in at once instead of first
        // asking for them.
        Support.grantLoginPermissions();
        LoginActivity login = Support.loginWithRegion(0).get();
        type(login, R.id.login_username_edit, "zhangsan");
        type(login, R.id.login_password_edit, "123456");
        login.findViewById(R.id.login_start_btn).performClick();
        // The activity finishes only after the backend answers, so the test waits for it before
        // reading the stored values.
        Support.waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), Support.next(login).getComponent().getClassName());
        assertNotNull(mmkv.decodeString("token"));
        // The stored unit, user phone and "bumen" value come from the backend's answer for this
        // user.
        assertEquals("110100", mmkv.decodeString("unit"));
        assertEquals("13800000001", JSON.parseObject(mmkv.decodeString("userinfo")).getString("phone"));
        assertEquals("0100", JSON.parseObject(mmkv.decodeString("bumen")).getString("jglx"));
        assertTrue(mmkv.decodeBool("islogin"));
    }

    @Test
    public void passwordLoginRefusesEmptySpacesAndWrongPassword() {
        Support.grantLoginPermissions();
        LoginActivity login = Support.loginWithRegion(0).get();
        View button = login.findViewById(R.id.login_start_btn);
        // The button stays disabled until both account and password have text.
        assertFalse(button.isEnabled());
        type(login, R.id.login_username_edit, "zhangsan");
        assertFalse(button.isEnabled());
        // A password with a space enables the button, but the click is refused locally with a
        // toast.
        type(login, R.id.login_password_edit, "12 34");
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals("请输入正确的账号或者密码", Support.toast());

        // A well-formed but wrong password reaches the backend. Its error toast appears, no token
        // is stored and the activity stays open.
        type(login, R.id.login_password_edit, "654321");
        button.performClick();
        Support.waitFor(() -> "账号或密码错误".equals(Support.toast()));
        assertNull(mmkv.decodeString("token"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void deniedPermissionStartsNoLoginAndGrantedRunsIt() {
        // No permissions are granted here, so the click triggers a permission request.
        LoginActivity login = Support.loginWithRegion(0).get();
        type(login, R.id.login_username_edit, "zhangsan");
        type(login, R.id.login_password_edit, "123456");
        login.findViewById(R.id.login_start_btn).performClick();
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        assertEquals(PermissionUsage.Login.length, asked.length);
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so only entry 1 is
        // denied. Request code 100 is the one the activity's handler expects.
        int[] results = new int[asked.length];
        results[1] = PackageManager.PERMISSION_DENIED;
        login.onRequestPermissionsResult(100, asked, results);
        // A condition that is already true just runs the main looper once, so that any posted work
        // runs before the token check.
        Support.waitFor(() -> true);
        assertNull(mmkv.decodeString("token"));

        login.findViewById(R.id.login_start_btn).performClick();
        // The second click asks again, and an all-zero array grants every permission, so login
        // goes on to finish.
        login.onRequestPermissionsResult(100, asked, new int[asked.length]);
        Support.waitFor(login::isFinishing);
        assertTrue(mmkv.decodeBool("islogin"));
    }

    /** Asks for a code and reads it where the backend stand-in prints it. */
    private static String requestCode(LoginActivity login) {
        // System.out is redirected only while the code is sent. It is restored in finally, so a
        // timeout does not leave later output captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            login.findViewById(R.id.vcode_send_button).performClick();
            Support.waitFor(() -> printed.toString().contains("SMS code"));
        } finally {
            System.setOut(out);
        }
        // The code is the six digits that follow the phone number in the printed line. If the
        // pattern is not found, the test fails.
        Matcher matcher = Pattern.compile("SMS code for \\d+: (\\d{6})").matcher(printed.toString());
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    @Test
    public void smsCodeStartsCountdownAndLogsIn() {
        Support.grantLoginPermissions();
        LoginActivity login = Support.loginWithRegion(0).get();
        login.findViewById(R.id.yanzengm).performClick();
        type(login, R.id.login_vcode_username_edit, "13800000001");
        String code = requestCode(login);
        // The send button counts down from 60 seconds. Either 60S or 59S is accepted, depending on
        // whether one tick has already passed.
        Support.waitFor(() -> text(login, R.id.vcode_send_button).matches("(60|59)S"));
        assertFalse(login.findViewById(R.id.vcode_send_button).isEnabled());

        type(login, R.id.login_vcode_edit, code);
        login.findViewById(R.id.login_vcode_start_btn).performClick();
        Support.waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), Support.next(login).getComponent().getClassName());
        assertEquals("110100", mmkv.decodeString("unit"));
    }

    @Test
    public void smsCodeReplyAfterLeavingTheScreenIsDropped() {
        Support.grantLoginPermissions();
        ActivityController<LoginActivity> left = Support.loginWithRegion(0);
        type(left.get(), R.id.login_vcode_username_edit, "13800000001");
        left.get().findViewById(R.id.vcode_send_button).performClick();
        // The activity is destroyed before the backend replies. Pausing for a second lets the
        // reply arrive, and the test passes if handling it on the main looper throws nothing.
        left.pause().stop().destroy();
        Support.pause(1000);
    }

    /** Records which permission callback ran. */
    private static class Answer implements QuestPermissionListener {
        /**
         * Results are appended rather than assigned, so a callback that ran twice or alongside the
         * other one would show as a longer string.
         */
        String result = "";

        @Override
        public void doAllPermissionGrant() {
            result += "granted";
        }

        @Override
        public void denySomePermission() {
            result += "denied";
        }
    }

    @Test
    public void permissionAnswersReachTheCallerOnlyAsTheyAre() throws Exception {
        // The static listener is cleared so that the settings dialog and the empty result below
        // run with no listener set.
        java.lang.reflect.Field listener = BasePermisitionActivity.class.getDeclaredField("questPermissionListener");
        listener.setAccessible(true);
        listener.set(null, null); // a new process: no request has been made yet
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.showMissPermissionDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Support.waitFor(() -> true);
        ShadowActivity.IntentForResult settings = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        shadowOf(login).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);

        Answer answer = new Answer();
        BasePermisitionActivity.requestRuntimePermission(PermissionUsage.Login, answer);
        // Empty arrays must not reach the listener, so its result stays empty.
        login.onRequestPermissionsResult(100, new String[0], new int[0]); // the request was interrupted
        assertEquals("", answer.result);

        Support.grantLoginPermissions();
        // With every permission already granted, the request calls doAllPermissionGrant straight
        // away, and exactly once.
        BasePermisitionActivity.requestRuntimePermission(PermissionUsage.Login, answer);
        assertEquals("granted", answer.result);
    }

    @Test
    public void smsCodeRefusals() {
        Support.grantLoginPermissions();
        LoginActivity noRegion = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no phone number and no region, the empty-phone toast comes first. Once a number is
        // typed, the region toast appears, so the phone check runs before the region check.
        noRegion.findViewById(R.id.vcode_send_button).performClick();
        assertEquals("手机号不能为空", Support.toast());
        type(noRegion, R.id.login_vcode_username_edit, "13800000001");
        noRegion.findViewById(R.id.vcode_send_button).performClick();
        assertEquals("请选择地区", Support.toast());

        LoginActivity login = Support.loginWithRegion(0).get();
        type(login, R.id.login_vcode_username_edit, "13900000000");
        login.findViewById(R.id.vcode_send_button).performClick();
        // For an unregistered number the backend refuses, and the button keeps its default label,
        // so no countdown started.
        Support.waitFor(() -> "手机号未注册".equals(Support.toast()));
        assertEquals("获取验证码", text(login, R.id.vcode_send_button));

        // Pressing login with the code field empty gives the empty-fields toast before any
        // request.
        login.findViewById(R.id.login_vcode_start_btn).performClick();
        assertEquals("手机号或验证码不能为空", Support.toast());
        type(login, R.id.login_vcode_username_edit, "13800000001");
        String code = requestCode(login);
        // The typed code is six digits that always differ from the code the backend sent.
        type(login, R.id.login_vcode_edit, code.equals("000000") ? "000001" : "000000");
        login.findViewById(R.id.login_vcode_start_btn).performClick();
        Support.waitFor(() -> "验证码错误".equals(Support.toast()));
        assertNull(mmkv.decodeString("token"));
    }
}
