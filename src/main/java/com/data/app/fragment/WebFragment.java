/*
 * Hosts an AgentWeb web view that loads HomeActivity.dailyH5str and exposes AndroidInterface to
 * page script under the name "native". When a page finishes loading on the same origin as the MMKV
 * value "h5url", the stored user profile, department type and token are pushed to it as JSON
 * through setPagexx. Page calls go through PageChangeListener, which is this fragment, to open
 * pages, go back, scan QR codes or pick images. Results come back in onActivityResult and reach
 * the page through setQrCode, setImages or a URL load. Lifecycle callbacks are forwarded to
 * AgentWeb, and a loading dialog stays up until progress reaches 100.
 */
package com.data.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.data.app.BaseActivity;
import com.data.app.R;
import com.data.app.activity.HomeActivity;
import com.data.app.activity.HwQrActivity;
import com.data.app.activity.WebActivity;
import com.data.app.databinding.FragmentWebBinding;
import com.data.app.entry.AndroidCallJsUserData;
import com.data.app.entry.BuMenData;
import com.data.app.entry.ChoosePicNum;
import com.data.app.entry.UserInfo;
import com.data.app.interfaces.PageChangeListener;
import com.data.app.util.LogUtil;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.tencent.mmkv.MMKV;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

public class WebFragment extends Fragment implements PageChangeListener {
    private FragmentWebBinding binding;
    private Context mContext;
    private String mWebUrl;
    //该 AgentWeb 对象是链式调用开始的地方，用户可以通过该对象去选择加载哪个容器，WebViewClient，WebChromeClient，等功能。
    public AgentWeb mAgentWeb;
    /**
     * Created lazily by showdialog and reused on later calls.
     */
    private Dialog progressDialog;
    private Runnable runnable;
    public MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Goes from 0 to 1 on the first onResume; the receiver only logs once it is above 0.
     */
    private int resumeCount = 0;


    /**
     * The three request codes tell apart the results in onActivityResult: QR is used with
     * startActivityForResult, camera and list are passed to ISNav.
     */
    public static final int QR_REQUEST_CODE = 10;

    public static final int REQUEST_CAMERA_CODE = 11;
    public static final int REQUEST_LIST_CODE = 12;

    private String mChooseCameraType = "";
    private String mChooseLibraryType = "";
    UserInfo userInfo = new UserInfo();
    Dialog dialog;
    BuMenData buMenData = new BuMenData();
    Bundle bundle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The fragment must be created with an arguments Bundle, because getArguments() is
        // dereferenced here without a check.
        mWebUrl = getArguments().getString("url");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用ViewBinding加载布局  替代findViewById
        binding = FragmentWebBinding.inflate(getLayoutInflater());

        // Both are parsed before initview starts loading, because setUserInfoToWeb reads them as
        // soon as the first page finishes.
        buMenData = JSON.parseObject(mmkv.decodeString("bumen"), BuMenData.class);
        userInfo = JSON.parseObject(mmkv.decodeString("userinfo"), UserInfo.class);


// 初始化View
        initview();


        //注册接受广播

        IntentFilter filter = new IntentFilter("com.data.gengxing");
        mContext.registerReceiver(broadcastReceiver, filter);

        // 返回当前界面对应的布局的根布局
        return binding.getRoot();
    }
//恢复网页
@Override
public void onResume() {
    super.onResume();
    // mAgentWeb is built in onCreateView, which runs before onResume, so it exists here.
    mAgentWeb.getWebLifeCycle().onResume();
    LogUtil.e("bbb2", "" + resumeCount);
    if (resumeCount == 0) {
        resumeCount++;


    }

}

    //销毁广播接收者

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is destroyed before the receiver registered in onCreateView is removed.
        mAgentWeb.getWebLifeCycle().onDestroy();
        mContext.unregisterReceiver(broadcastReceiver);

    }

    //初始化控件
    private void initview() {

        // Fills binding.root, turns off AgentWeb's own progress indicator and installs
        // mWebViewClient so that onPageFinished can push user data; go starts loading the home H5
        // URL.
        mAgentWeb = AgentWeb.with(this)//传入 Fragment
                .setAgentWebParent(binding.root, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))//传入 AgentWeb 的父控件
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()//创建 AgentWeb。
                .ready()
                .go(HomeActivity.dailyH5str);
        // LOAD_NO_CACHE makes every load go to the network instead of the web cache.
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存

        //加载js
        // js接口里面分为web调原生,原生调web
        mAgentWeb.getJsInterfaceHolder().addJavaObject("native", new AndroidInterface(getActivity(), this));
        //设置加载进度条
        showdialog(mContext);
        // Replaces the chrome client so that progress reaching 100 dismisses the loading dialog.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    closedialog();
                }
            }
        });

    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // 调用js的方法给web页面发值，只发给与 h5url 同源的页面
            super.onPageFinished(view, url);
            if (isSameOrigin(mmkv.decodeString("h5url"), url)) {
                setUserInfoToWeb();
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };

    /**
     * Builds a nested object with header and useinfo parts, serialises it with Gson and passes it
     * as the single argument of the page function setPagexx.
     */
    private void setUserInfoToWeb() {

        AndroidCallJsUserData callJsUserData = new AndroidCallJsUserData();
        AndroidCallJsUserData.UseinfoBean useinfoBean = new AndroidCallJsUserData.UseinfoBean();
        useinfoBean.setId(userInfo.getId());
        useinfoBean.setUsername(userInfo.getUsername());
        useinfoBean.setAccount(userInfo.getAccount());
        useinfoBean.setImToken(userInfo.getImToken());
        useinfoBean.setIdNumber(userInfo.getIdNumber());
        useinfoBean.setDepart(userInfo.getDepart());
        useinfoBean.setDepartName(userInfo.getDepartName());
        useinfoBean.setImgUrl(userInfo.getImgUrl());
        useinfoBean.setPhone(userInfo.getPhone());
        useinfoBean.setRysf(userInfo.getRysf());
        useinfoBean.setRyid(userInfo.getRyid());
        // The unit type comes from the department record, not from the user profile.
        useinfoBean.setDwLx(buMenData.getJglx());

        AndroidCallJsUserData.HeaderBean headerBean = new AndroidCallJsUserData.HeaderBean();


        headerBean.setBYToken(mmkv.decodeString("token"));     //mmkv中的token值
        // The header pairs the MMKV token with the user's department id.
        headerBean.setBYUnit(useinfoBean.getDepart());
        callJsUserData.setHeader(headerBean);
        callJsUserData.setUseinfo(useinfoBean);
        Gson gson = new Gson();
        LogUtil.e("日常", gson.toJson(callJsUserData));
        mAgentWeb.getJsAccessEntrace().quickCallJs("setPagexx", gson.toJson(callJsUserData));

    }





    /**
     * Opens the full URL in a new WebActivity; pushNewPage builds that URL by prefixing h5url.
     */
    @Override
    public void gotoPage(String url) {


        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);






    }

    @Override
    public void exitPage() {
        if (getActivity() == null) {
            return;
        }
        // Bridge calls do not run on the UI thread, so navigation is posted to it; back() returns
        // false when the web view has no history, and then the host activity is closed.
        getActivity().runOnUiThread(() -> {
            if (!mAgentWeb.back()) {
                getActivity().finish();
            }
        });

    }


    @Override
    public void chooseCameraImage(String type) {
        // Only records the requested type.
        mChooseCameraType = type;
    }

    @Override
    public void chooseLibraryImage(String type) {
        mChooseLibraryType = type;
    }

    @Override
    public void scanQrCode(String msg) {
        if (getActivity() == null) {
            return;
        }

        // The scanner starts after a 100 ms delay and reports back under QR_REQUEST_CODE; msg is
        // passed to it as "content".
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(mContext, HwQrActivity.class);
            intent.putExtra("content", msg);

            startActivityForResult(intent, QR_REQUEST_CODE);
        }, 100);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //二维码后传
        if (requestCode == QR_REQUEST_CODE && data != null) {
            // The QR branch checks only that data is present, not resultCode.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                onQrResult(mAgentWeb, mmkv.decodeString("h5url"), bundle);
            }
        }

        //拍摄照片完成回调
        if (REQUEST_CAMERA_CODE == requestCode && data != null && resultCode == Activity.RESULT_OK) {
            // The camera returns a single path, which is wrapped in a list so the page always gets
            // a JSON array, e.g. ["/x/a.jpg"].
            String path = data.getStringExtra("result");
            ArrayList<String> pathList = new ArrayList<>();
            pathList.add(path);
            sendImage(new Gson().toJson(pathList));
        }

        //从相册选择拍摄完成回调
        if (REQUEST_LIST_CODE == requestCode && data != null && resultCode == Activity.RESULT_OK) {
            // The album picker already returns a list of paths.
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            sendImage(new Gson().toJson(pathList));
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 二维码结果：url 与 baseUrl 同源时打开该页，否则把 content 交给网页
     */
    public static void onQrResult(AgentWeb agentWeb, String baseUrl, Bundle bundle) {
        String pageUrl = bundle.getString("url");
        if (pageUrl != null) {
            String targetUrl = baseUrl + pageUrl;
            if (isSameOrigin(baseUrl, targetUrl)) {
                agentWeb.getWebCreator().getWebView().loadUrl(targetUrl);
            }
        } else {
            // With no url extra, the scanned content goes to the page's setQrCode function.
            agentWeb.getJsAccessEntrace().quickCallJs("setQrCode", bundle.getString("content"));
        }
    }

    public static boolean isSameOrigin(String baseUrl, String targetUrl) {
        // String.valueOf turns a null base into the text "null", which has no scheme, so it
        // matches no URL that has a scheme.
        Uri base = Uri.parse(String.valueOf(baseUrl));
        Uri target = Uri.parse(targetUrl);
        return TextUtils.equals(base.getScheme(), target.getScheme())
                && TextUtils.equals(base.getEncodedAuthority(), target.getEncodedAuthority());
    }

    private void sendImage(String images) {
        // images is a JSON array of file paths, passed to the page's setImages function.
        mAgentWeb.getJsAccessEntrace().quickCallJs("setImages", images);
    }


    /**
     * 相册选择图片
     */
    private static void selectPicForAlbum(Fragment fragment, int sum) {
        // A count of 1 gives single selection; any other count allows multi-select up to that
        // number.
        boolean multiSelect = sum != 1;
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选, 默认true
                .multiSelect(multiSelect)
                // 是否记住上次选中记录, 默认true
                .rememberSelected(false)
                .btnBgColor(Color.WHITE)
                .btnTextColor(Color.BLACK)
                .statusBarColor(Color.parseColor("#3F51B5"))
                .backResId(R.drawable.ic_back)
                .title("选择发送的图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                // 第一个是否显示相机，默认true
                .needCamera(false)
                .maxNum(sum)
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(fragment, config, REQUEST_LIST_CODE);
    }

    //广播接收器
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Reacts only to the extra value "1", on the same action that MyFragment also
                // listens for.
                String cnt = intent.getStringExtra("gengxing");
                if (cnt.equals("1")) {
                    if (resumeCount > 0) {
                        LogUtil.e("bbb1", "" + resumeCount);
                    }
                }
            } catch (Exception e) {

            }

        }
    };
    /**
     * The dialog instance is reused while its content is set again on each call; an exception
     * during setup only leaves the indicator hidden.
     */
    public void showdialog(Context act) {
        if (progressDialog == null) {
            progressDialog = new Dialog(act, R.style.progress_dialog);
        }
        try {
            progressDialog.setContentView(R.layout.dialog_my);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ImageView iv_loading = progressDialog.findViewById(R.id.iv_loading);
            // Glide loads the loading image into the dialog's ImageView.
            Glide.with(act).load(R.mipmap.timg).into(iv_loading);
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    public void closedialog() {


        // The null check covers progress events that arrive before the dialog has been created.
        if (progressDialog != null) {

            progressDialog.dismiss();
        }

    }

    public class AndroidInterface {

        /**
         * This field hides the fragment's own mContext; it holds the Activity given at
         * construction.
         */
        private Activity mContext;
        private PageChangeListener mPageChangeListener;

        public AndroidInterface(Activity context, PageChangeListener pageChangeListener) {
            mContext = context;
            mPageChangeListener = pageChangeListener;
        }


        @JavascriptInterface
        public void scanQrCode(String callbackName) {
            mPageChangeListener.scanQrCode(callbackName);
        }

        @JavascriptInterface
        public void fetchMediaFromCamera(String json) {
            // The JSON is parsed into ChoosePicNum, its type is recorded, and the camera opens;
            // the photo returns under REQUEST_CAMERA_CODE.
            ChoosePicNum choosePicNum = new Gson().fromJson(json, ChoosePicNum.class);
            mPageChangeListener.chooseCameraImage(choosePicNum.getType());
            ISCameraConfig rCameraConfig = new ISCameraConfig.Builder()
                    .build();

            ISNav.getInstance().toCameraActivity(WebFragment.this, rCameraConfig, REQUEST_CAMERA_CODE);
        }

        @JavascriptInterface
        public void fetchPhotoFromLibrary(String json) {
            ChoosePicNum choosePicNum = new Gson().fromJson(json, ChoosePicNum.class);
            mPageChangeListener.chooseLibraryImage(choosePicNum.getType());
            // The image count arrives as a string and is parsed here; text that is not a number
            // throws NumberFormatException.
            selectPicForAlbum(WebFragment.this, Integer.parseInt(choosePicNum.getImageCount()));

        }

        @JavascriptInterface
        public void pushToPPScaleEditInfo() {
        }

        @JavascriptInterface
        public void pushToSetting() {
        }

        @JavascriptInterface
        public void pushToPPScale() {
        }

        @JavascriptInterface
        public void logout() {
        }

        @JavascriptInterface
        public void appUpdate() {
        }

        @JavascriptInterface
        public void clearCacheA() {
        }

        @JavascriptInterface
        public void alertA(String title) {
            Toast.makeText(mContext, title, 2000).show();
        }

        @JavascriptInterface
        public String getAppVersion() {

            // Returns the app's versionName from the package info.
            return BaseActivity.getPackageInfo(mContext).versionName;
        }

        @JavascriptInterface
        public void pushNewPage(String url) {
            // The page passes a path relative to h5url, and the joined URL opens in a new
            // WebActivity.
            mPageChangeListener.gotoPage(mmkv.decodeString("h5url") + url);
        }

        @JavascriptInterface
        public void popPreviousPage() {


            mPageChangeListener.exitPage();
        }

        @JavascriptInterface
        public String getHttpBaseUrl() {
            // The server base URL stored under "url", the same base that native requests use.
            return mmkv.decodeString("url");
        }

        @JavascriptInterface
        public void httpLog(String json) {

            LogUtil.e("httpLog", json);
        }
    }

    @Override
    public void onPause() {
        // The web view is paused before the fragment itself is paused.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }
}
