/*
 * Shows the web page named by the intent's "url" extra in an AgentWeb view and exposes a Java
 * object to its scripts under the name "native". After each page load from the same origin as the
 * stored h5url, it sends the stored user record and token to the page's setPagexx function as
 * JSON. Script calls to scan a QR code or leave the page go through the bridge to this activity as
 * its PageChangeListener. Scanner results come back through onActivityResult and are handed to
 * WebFragment.onQrResult.
 */
package com.data.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.data.app.BaseActivity;
import com.data.app.databinding.FragmentWebBinding;
import com.data.app.entry.AndroidCallJsUserData;
import com.data.app.entry.BuMenData;
import com.data.app.entry.UserInfo;
import com.data.app.fragment.WebFragment;
import com.data.app.interfaces.PageChangeListener;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

public class WebActivity extends BaseActivity implements PageChangeListener {
    private FragmentWebBinding binding;
    /**
     * 手机内存图片请求码
     */
    public static final int REQUEST_LIST_CODE = 0X000c;

    /**
     * 相机图片请求码
     */
    public static final int REQUEST_CAMERA_CODE = 0X000b;

    /**
     * Matched in onActivityResult to route the scanner result back to the page.
     */
    public static final int QR_REQUEST_CODE = 0X000a;
    /**
     * 相机图片选择路径
     */
    private String mChooseCameraType = "";
    /**
     * 相册图片选择路径
     */
    private String mChooseLibraryType = "";

    /**
     * Created in initview; exitPage, setUserInfoToWeb and onActivityResult all go through it.
     */
    public AgentWeb mAgentWeb;
    private String mWebUrl;
    UserInfo userInfo = new UserInfo();
    BuMenData buMenData = new BuMenData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentWebBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mWebUrl = getIntent().getStringExtra("url");
        initview();
    }

    private void initview() {
        // Both records are parsed before the page starts loading, since setUserInfoToWeb reads
        // them when a page finishes.
        buMenData = JSON.parseObject(mmkv.decodeString("bumen"), BuMenData.class);
        userInfo = JSON.parseObject(mmkv.decodeString("userinfo"), UserInfo.class);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.root, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(mWebUrl);
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Scripts reach the bridge's annotated methods as native.methodName(...).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("native", new AndroidInterface(this, this));
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * WebViewClient
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        // The enclosing field is initialised at construction, before onCreate, so it is set when
        // initview hands it to AgentWeb. User data and the token go to the page only when
        // WebFragment.isSameOrigin reports that the loaded URL shares an origin with the stored
        // h5url.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (WebFragment.isSameOrigin(mmkv.decodeString("h5url"), url)) {
                setUserInfoToWeb();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };

    /**
     * Copies the stored user fields plus the department type code into the payload. Adds a header
     * holding the stored token, with the user's department as unit. Serialises the payload with
     * Gson and passes the JSON string to setPagexx.
     */
    private void setUserInfoToWeb() {
        AndroidCallJsUserData data = new AndroidCallJsUserData();
        AndroidCallJsUserData.UseinfoBean bean = new AndroidCallJsUserData.UseinfoBean();
        bean.setId(userInfo.getId());
        bean.setUsername(userInfo.getUsername());
        bean.setAccount(userInfo.getAccount());
        bean.setImToken(userInfo.getImToken());
        bean.setIdNumber(userInfo.getIdNumber());
        bean.setDepart(userInfo.getDepart());
        bean.setDepartName(userInfo.getDepartName());
        bean.setImgUrl(userInfo.getImgUrl());
        bean.setPhone(userInfo.getPhone());
        bean.setRysf(userInfo.getRysf());
        bean.setRyid(userInfo.getRyid());
        bean.setDwLx(buMenData.getJglx());

        AndroidCallJsUserData.HeaderBean headerBean = new AndroidCallJsUserData.HeaderBean();
        headerBean.setBYToken(mmkv.decodeString("token"));
        headerBean.setBYUnit(bean.getDepart());

        data.setHeader(headerBean);
        data.setUseinfo(bean);
        mAgentWeb.getJsAccessEntrace().quickCallJs("setPagexx", new Gson().toJson(data));
    }

    @Override
    public void gotoPage(String url) {

    }

    @Override
    public void exitPage() {
        // Bridge calls arrive off the main thread, so navigation is posted to it. back() returns
        // true when the web history could step back; otherwise the activity closes.
        runOnUiThread(() -> {
            if (!mAgentWeb.back()) {
                finish();
            }
        });
    }


    @Override
    public void chooseCameraImage(String type) {
    }

    @Override
    public void chooseLibraryImage(String type) {
    }

    @Override
    public void scanQrCode(String msg) {
        // After a 100 ms delay, starts HwQrActivity with the page's message as the "content" extra
        // and waits for a result under QR_REQUEST_CODE.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(mContext, HwQrActivity.class);
            intent.putExtra("content", msg);
            startActivityForResult(intent, QR_REQUEST_CODE);
        }, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scanner result that carries extras is handled.
        if (requestCode == QR_REQUEST_CODE && data != null && data.getExtras() != null) {
            WebFragment.onQrResult(mAgentWeb, mmkv.decodeString("h5url"), data.getExtras());
        }
    }



    public class AndroidInterface {
        private Activity mContext;
        private PageChangeListener mPageChangeListener;

        public AndroidInterface(Activity mContext, PageChangeListener pageChangeListener) {
            this.mContext = mContext;
            this.mPageChangeListener = pageChangeListener;

        }

        /*************************************************方法*****************************************************/

        @JavascriptInterface
        public void alertA(String msg) {
            Toast.makeText(mContext, msg, 2000).show();
        }

        @JavascriptInterface
        public String getHttpBaseUrl() {
            // Reads the stored "url" key, which differs from the "h5url" key used for the origin
            // check.
            return mmkv.decodeString("url");
        }


        @JavascriptInterface
        public void pushNewPage(String url) {
        }

        @JavascriptInterface
        public void pushToSetting() {

        }

        @JavascriptInterface
        public void logout() {

        }

        @JavascriptInterface
        public void clearCacheA() {
        }

        @JavascriptInterface
        public String getAppVersion() {
            return getPackageInfo(mContext).versionName;
        }

        @JavascriptInterface
        public void appUpdate() {
        }

        @JavascriptInterface
        public void scanQrCode(String msg) {
            // The listener is this activity, so scanning continues in WebActivity.scanQrCode.
            mPageChangeListener.scanQrCode(msg);
        }

        @JavascriptInterface
        public void pushToPPScaleEditInfo() {

        }

        @JavascriptInterface
        public void pushToPPScale() {

        }

        @JavascriptInterface
        public void popPreviousPage() {
            // Goes back in web history or closes the screen, through exitPage.
            mPageChangeListener.exitPage();
        }

        @JavascriptInterface
        public void httpLog(String msg) {

        }

        @JavascriptInterface
        public void fetchPhotoFromLibrary(String msg) {
        }

        @JavascriptInterface
        public void fetchMediaFromCamera(String msg) {
        }
    }
}
