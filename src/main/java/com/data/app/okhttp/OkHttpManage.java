/*
 * Lazily creates one shared OkHttpClient with 15-second connect and read timeouts, and runs each
 * request built by a BaseOkHttpClient asynchronously on it.
 */
package com.data.app.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Runs BaseOkHttpClient requests and calls back on the main thread: onSuccess with the body for
 * 2xx, onError with the code otherwise, onFailure on I/O errors.
 */
public class OkHttpManage {
    private static OkHttpManage instance;
    private final OkHttpClient mClient;

    private OkHttpManage() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * synchronized, so two threads calling at the same moment still end up with a single instance.
     */
    public static synchronized OkHttpManage getInstance() {
        if (instance == null) {
            instance = new OkHttpManage();
        }
        return instance;
    }

    public void request(BaseOkHttpClient client, BaseCallBack callBack) {
        // Created per request on the main looper, so every callback below runs on the UI thread
        // whichever thread called request.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mClient.newCall(client.buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here on OkHttp's thread, which also closes it; only the
                    // finished string is passed to the main thread.
                    String body = response.body().string();
                    mHandler.post(() -> callBack.onSuccess(body));
                } else {
                    int code = response.code();
                    // Closed explicitly because the body is not read on this path.
                    response.close();
                    mHandler.post(() -> callBack.onError(code));
                }
            }
        });
    }
}
