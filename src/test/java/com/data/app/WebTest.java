/*
 * Robolectric tests that drive the app's web screens the way a loaded page would. Each test logs
 * in through Support with a backend rule running, then takes the WebView either from
 * HomeActivity's second tab (openDaily) or from a WebActivity built directly. It invokes the
 * methods of the JavaScript object registered as "native" by reflection (call). It checks what
 * reaches the page through the shadow WebView's last evaluated JavaScript and last loaded URL.
 * Activities the bridge starts for a result, the scanner and the image pickers, are answered
 * through the shadow activity, so openDaily must run before call, scan or pick.
 */
package com.data.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TabHost;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.data.app.activity.HomeActivity;
import com.data.app.activity.HwQrActivity;
import com.data.app.activity.WebActivity;
import com.huawei.hms.hmsscankit.RemoteView;
import com.tencent.mmkv.MMKV;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * Expected URLs, the base URL and the token header are read from this default store rather
     * than written into the tests.
     */
    private final MMKV mmkv = MMKV.defaultMMKV();
    private HomeActivity home;
    private WebView web;
    /**
     * Each pick call appends its request intent here in order, so requests.get(0) is the first
     * picker request of the test.
     */
    private final List<Intent> requests = new ArrayList<>();

    @Rule
    public final Support.BackendRule backend = new Support.BackendRule();

    /**
     * Returns the first child of the view with id root as the WebView, or null while root is
     * absent or empty, which lets waitFor poll until the page has been attached.
     */
    private static WebView webView(Activity activity) {
        ViewGroup root = activity.findViewById(R.id.root);
        return root == null || root.getChildCount() == 0 ? null : (WebView) root.getChildAt(0);
    }

    private void openDaily() throws Exception {
        home = Support.loginHome("zhangsan", "123456").get();
        ((TabHost) home.findViewById(R.id.cfTabHost)).setCurrentTab(1);
        // Switching to tab 1 puts the daily page's WebView into root, and the wait holds until it
        // is there.
        Support.waitFor(() -> webView(home) != null);
        web = webView(home);
    }

    /** Calls the page's JS object "native" as the page would. */
    private static Object call(WebView web, String name, Object... args) throws Exception {
        // Takes the object registered under "native" and invokes the first public method whose
        // name and argument count match; methods with the same name and count are not told apart
        // by their parameter types.
        Object bridge = shadowOf(web).getJavascriptInterface("native");
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Object result = method.invoke(bridge, args);
                // Idling the main looper for 100 ms runs work the bridge method posted, such as
                // toasts, started activities and evaluated JavaScript, before the caller asserts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return result;
            }
        }
        // Reached only when no method matches, so a renamed or reshaped bridge method fails the
        // test with its name.
        throw new AssertionError("no bridge method " + name);
    }

    private static String js(WebView web) {
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /** A page of another host gets nothing; the app's own page gets the user and the token. */
    private void assertPageGotUser(WebView web) {
        String before = js(web);
        // A finished page on a foreign host must evaluate no JavaScript, so the last evaluated
        // script has to stay unchanged.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://other.example/page.html");
        assertEquals(before, js(web));
        // Finishing the URL the WebView actually loaded must send the user data through setPagexx.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        String js = js(web);
        assertTrue(js, js.startsWith("setPagexx('") && js.endsWith("')"));
        // Cuts the 11-character prefix setPagexx(' and the trailing ') to leave the JSON argument,
        // so setPagexx('{"a":1}') gives {"a":1}.
        JSONObject data = JSON.parseObject(js.substring(11, js.length() - 2));
        assertEquals("13800000001", data.getJSONObject("useinfo").getString("phone"));
        assertEquals("0100", data.getJSONObject("useinfo").getString("dwLx"));
        // The BY-Token header sent to the page must be the token held in MMKV.
        assertEquals(mmkv.decodeString("token"), data.getJSONObject("header").getString("BY-Token"));
        assertEquals("110100", data.getJSONObject("header").getString("BY-Unit"));
    }

    @Test
    public void dailyTabLoadsItsPageWithTheLoadingDialogAndSendsTheUser() throws Exception {
        openDaily();
        assertEquals(mmkv.decodeString("h5url") + "/daily.html", shadowOf(web).getLastLoadedUrl());
        // The most recent dialog is the loading dialog. It must stay open at 60 percent progress
        // and close at 100.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.findViewById(R.id.iv_loading) != null && loading.isShowing());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertTrue(loading.isShowing());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(loading.isShowing());
        assertPageGotUser(web);
    }

    @Test
    public void bridgeAnswersPushesPagesAndGoesBack() throws Exception {
        openDaily();
        // alertA shows its argument as a toast.
        call(web, "alertA", "来自网页");
        assertEquals("来自网页", Support.toast());
        assertEquals("1.0.0", call(web, "getAppVersion"));
        assertEquals(mmkv.decodeString("url"), call(web, "getHttpBaseUrl"));
        // pushNewPage appends the path to h5url and opens a WebActivity with the full address in
        // its url extra.
        call(web, "pushNewPage", "/detail.html");
        Intent pushed = Support.next(home);
        assertEquals(WebActivity.class.getName(), pushed.getComponent().getClassName());
        assertEquals(mmkv.decodeString("h5url") + "/detail.html", pushed.getStringExtra("url"));

        // Two history entries let the first popPreviousPage go back once, leaving a single entry.
        // The second call then has no history and finishes the activity.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl()); // the page navigates once
        shadowOf(web).pushEntryToHistory(mmkv.decodeString("h5url") + "/daily_dz.html");
        call(web, "popPreviousPage");
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(home.isFinishing());
        call(web, "popPreviousPage");
        assertTrue(home.isFinishing());
    }

    /** Page asks to scan; the real scanner sees the code and its result goes back to the page. */
    private static void scan(Activity activity, WebView web, String code) throws Exception {
        // Starts the scanner for a result. The request is then answered by hand as Android would
        // deliver it.
        call(web, "scanQrCode", "scan");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HwQrActivity.class.getName(), request.intent.getComponent().getClassName());
        // setup takes the scanner through to a visible state, so its RemoteView is attached to the
        // window and registered to receive decode.
        ActivityController<HwQrActivity> scanner = Robolectric.buildActivity(HwQrActivity.class, request.intent).setup();
        // decode hands the text to the result callback of each attached scanner view, and the
        // scanner must finish on it.
        RemoteView.decode(code);
        assertTrue(scanner.get().isFinishing());
        // Passes the scanner's result code and intent back to the calling activity, which hands
        // the code to the page.
        shadowOf(activity).receiveResult(request.intent, shadowOf(scanner.get()).getResultCode(),
                shadowOf(scanner.get()).getResultIntent());
        // Ends this scanner before the next scan builds a new one.
        scanner.destroy();
        Support.waitFor(() -> true);
    }

    /** A plain code reaches the page; an app page's code loads it; one that leaves the origin does nothing. */
    private void assertScans(Activity activity, WebView web) throws Exception {
        // A plain code is passed to the page as setQrCode('QR-42').
        scan(activity, web, "QR-42");
        assertEquals("setQrCode('QR-42')", js(web));
        String h5 = mmkv.decodeString("h5url");
        // A code that starts with h5url and stays on its host is loaded into the WebView instead
        // of being sent to the page.
        scan(activity, web, h5 + "/task.html?id=3");
        assertEquals(h5 + "/task.html?id=3", shadowOf(web).getLastLoadedUrl());
        // h5 + "@other.example/x" begins with h5url, but the part before @ is user info, so the
        // host becomes other.example. Neither the loaded URL nor the evaluated script may change.
        scan(activity, web, h5 + "@other.example/x");
        assertEquals(h5 + "/task.html?id=3", shadowOf(web).getLastLoadedUrl());
        assertEquals("setQrCode('QR-42')", js(web));
    }

    @Test
    public void scannedTextGoesToThePageAndAnAppPageLoads() throws Exception {
        openDaily();
        assertScans(home, web);
    }

    /**
     * Calls the bridge method with the JSON options, checks which screen it started, answers
     * RESULT_OK with the given intent, and keeps the request for later checks.
     */
    private void pick(String bridgeMethod, String json, Class<?> screen, Intent answer) throws Exception {
        call(web, bridgeMethod, json);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, answer);
        Support.waitFor(() -> true);
        requests.add(request.intent);
    }

    @Test
    public void pickedAndTakenPicturesGoBackToThePage() throws Exception {
        openDaily();
        ArrayList<String> paths = new ArrayList<>(List.of("/sdcard/a.jpg", "/sdcard/b.jpg"));
        // imageCount "3", a string, must become the int extra maxNum 3 with multiSelect on, and
        // both picked paths return as one JSON array.
        pick("fetchPhotoFromLibrary", "{\"type\":\"photo\",\"imageCount\":\"3\"}", ISListActivity.class,
                new Intent().putStringArrayListExtra("result", paths));
        assertEquals(3, requests.get(0).getIntExtra("maxNum", 0));
        assertTrue(requests.get(0).getBooleanExtra("multiSelect", false));
        assertEquals("setImages('[\"/sdcard/a.jpg\",\"/sdcard/b.jpg\"]')", js(web));

        pick("fetchPhotoFromLibrary", "{\"type\":\"photo\",\"imageCount\":\"1\"}", ISListActivity.class,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of("/sdcard/c.jpg"))));
        // imageCount "1" turns multi-select off.
        assertFalse(requests.get(1).getBooleanExtra("multiSelect", true));

        // The camera answers with a single path string, which still reaches the page as a one-item
        // array.
        pick("fetchMediaFromCamera", "{\"type\":\"camera\",\"imageCount\":\"1\"}", ISCameraActivity.class,
                new Intent().putExtra("result", "/sdcard/d.jpg"));
        assertEquals("setImages('[\"/sdcard/d.jpg\"]')", js(web));
    }

    @Test
    public void pushedPageSendsTheUserScansAndClosesWithoutHistory() throws Exception {
        // Logs in only for its stored state. The WebActivity is then built directly from an intent
        // carrying the page url.
        Support.loginHome("zhangsan", "123456");
        String url = mmkv.decodeString("h5url") + "/detail.html";
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", url)).setup().get();
        WebView pageWeb = webView(page);
        assertEquals(url, shadowOf(pageWeb).getLastLoadedUrl());
        assertPageGotUser(pageWeb);
        assertScans(page, pageWeb);
        // No history entry was pushed, so popPreviousPage finishes the page at once.
        call(pageWeb, "popPreviousPage");
        assertTrue(page.isFinishing());
    }

    @Test
    public void scannerSwitchesTheLightAndCloses() {
        // Built without an intent. The scanner view must sit first in rim, flush_btn must toggle
        // its selected state on each click, and back_img must finish the activity.
        HwQrActivity scanner = Robolectric.buildActivity(HwQrActivity.class).setup().get();
        FrameLayout rim = scanner.findViewById(R.id.rim);
        assertTrue(rim.getChildAt(0) instanceof RemoteView);
        scanner.findViewById(R.id.flush_btn).performClick();
        assertTrue(scanner.findViewById(R.id.flush_btn).isSelected());
        scanner.findViewById(R.id.flush_btn).performClick();
        assertFalse(scanner.findViewById(R.id.flush_btn).isSelected());
        scanner.findViewById(R.id.back_img).performClick();
        assertTrue(scanner.isFinishing());
    }
}
