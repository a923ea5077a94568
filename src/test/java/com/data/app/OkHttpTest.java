/*
 * Checks the requests built by BaseOkHttpClient's builder and which callback, on which thread, a
 * response reaches. GET parameters go into the query, with comma-separated values for "[]" keys
 * split into repeats and the stored token and unit sent as headers. A signed POST appends appid,
 * timestamp and an MD5 sign to the form, and the callback test sends real calls to the local
 * backend and to a port with no listener.
 */
package com.data.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.data.app.okhttp.BaseCallBack;
import com.data.app.okhttp.BaseOkHttpClient;
import com.data.app.util.Contacts;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class OkHttpTest {

    @Test
    public void getCarriesQuerySplitKeysAndStoredHeaders() {
        // Values stored under "token" and "unit" become the BY-Token and BY-Unit headers.
        MMKV.defaultMMKV().encode("token", "t-1");
        MMKV.defaultMMKV().encode("unit", "110100");
        Request request = BaseOkHttpClient.newBuilder().get().url("http://127.0.0.1/x")
                .addParam("a", "1").addParam("ids[]", "3,4").build().buildRequest();
        assertEquals("GET", request.method());
        // The value "3,4" for "ids[]" becomes two separate query pairs.
        assertEquals("a=1&ids[]=3&ids[]=4", request.url().query());
        assertEquals("t-1", request.header("BY-Token"));
        assertEquals("110100", request.header("BY-Unit"));
    }

    @Test
    public void signedPostAddsAppidTimestampAndSign() throws Exception {
        Request request = BaseOkHttpClient.newBuilder().post().sign().url("http://127.0.0.1/x")
                .addParam("b", "2").addParam("a", "1").addParam("e", "").addParam("n", null).build().buildRequest();
        // No token is stored in this test, so no BY-Token header is sent.
        assertNull(request.header("BY-Token"));
        FormBody form = (FormBody) request.body();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < form.size(); i++) {
            names.add(form.name(i));
        }
        // The form keeps parameters in the order they were added, followed by appid, timestamp and
        // sign. The null value of "n" is sent as an empty string.
        assertEquals(List.of("b", "a", "e", "n", "appid", "timestamp", "sign"), names);
        assertEquals("", form.value(3));
        // The signed text uses only non-empty parameters, sorted by name, joined by "&" and
        // followed by the suffix with no separator. For example: a=1&appid=X&b=2&timestamp=Y, then
        // the suffix.
        String plain = "a=1&appid=" + form.value(4) + "&b=2&timestamp=" + form.value(5) + "YOUR_SIGN_SECRET";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"));
        // The %032x format gives 32 lower-case hex digits and keeps leading zeros.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), form.value(6));
    }

    /** Records which callback ran, and on which thread. */
    private static class Recorder extends BaseCallBack {
        String result;
        Looper looper;

        @Override
        public void onSuccess(Object response) {
            result = "success " + response;
            looper = Looper.myLooper();
        }

        @Override
        public void onError(int code) {
            result = "error " + code;
            looper = Looper.myLooper();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            result = "failure";
            looper = Looper.myLooper();
        }
    }

    private static String call(String url) {
        Recorder recorder = new Recorder();
        BaseOkHttpClient.newBuilder().get().url(url).build().enqueue(recorder);
        Support.waitFor(() -> recorder.result != null);
        // Whichever callback runs must run on the main looper.
        assertSame(Looper.getMainLooper(), recorder.looper);
        return recorder.result;
    }

    @Test
    public void callbacksRunOnTheMainThreadBySuccessCodeAndFailure() throws Exception {
        Support.startBackend();
        try {
            // A known path returns a body containing code 200, and an unknown path reaches onError
            // with 404.
            assertTrue(call(Contacts.getAppInfoByCode).matches("success \\{.*\"code\":200.*"));
            assertEquals("error 404", call(Contacts.SERVER + "/nothing/here"));
        } finally {
            Support.stopBackend();
        }
        int port;
        // Binding to port 0 gets a free port, and closing the socket leaves it with no listener,
        // so the call fails to connect and reaches onFailure.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertEquals("failure", call("http://127.0.0.1:" + port + "/x"));
    }
}
