/*
 * Hosts a scanning view and returns the first decoded code to the caller, then finishes; the back
 * icon leaves without a result, and the flash button toggles the torch.
 */
package com.data.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.data.app.BaseActivity;
import com.data.app.databinding.ActivityQrHwBinding;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * 扫码：以 h5url 开头的识别结果把其后部分以 url 返回，其余以 content 返回
 */
public class HwQrActivity extends BaseActivity {
    private ActivityQrHwBinding binding;
    private RemoteView remoteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrHwBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        remoteView = new RemoteView.Builder().setContext(this).build();
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                if (result != null && result.length > 0 && result[0] != null) {
                    // Only the first result counts. With h5url "abc", a scan of "abc/x?id=1"
                    // returns url "/x?id=1"; if h5url is unset or is not a prefix, the whole text
                    // goes back as content.
                    String text = result[0].getOriginalValue();
                    String h5url = mmkv.decodeString("h5url");
                    Intent intent = new Intent();
                    if (h5url != null && text.startsWith(h5url)) {
                        intent.putExtra("url", text.substring(h5url.length()));
                    } else {
                        intent.putExtra("content", text);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Index 0 places the camera view beneath any children already in rim.
        binding.rim.addView(remoteView, 0);

        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // switchLight reports the new light state, and that state drives the button's
                // selected look.
                binding.flushBtn.setSelected(remoteView.switchLight());
            }
        });
    }
}
