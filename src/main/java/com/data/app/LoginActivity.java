/*
 * Runs the login screen: it first fetches the list of regional endpoints, and the region the user
 * confirms is stored in mmkv as "sf" (name) and "url" (base address), which every later request
 * puts in front of its path. Password login and SMS-code login share one chain. Once the runtime
 * permissions are granted, a login request saves its data as "token". getUserInfo then saves
 * "unit" and "userinfo", and getBmdata saves "bumen" and "islogin" and opens HomeActivity. Each
 * step is started only from the previous step's success callback, so the order is fixed. Text
 * watchers enable each login button only while both of its fields are non-empty, and MyCount locks
 * the SMS send button for 60 seconds after a successful send.
 */
package com.data.app;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.data.app.activity.HomeActivity;
import com.data.app.adapter.Rlv_AdapterAddress;
import com.data.app.databinding.ActivityLoginBinding;
import com.data.app.databinding.LoginPopwindowBinding;
import com.data.app.entry.AddressData;
import com.data.app.entry.BaseData;
import com.data.app.entry.BuMenData;
import com.data.app.entry.UserInfo;
import com.data.app.okhttp.BaseCallBack;
import com.data.app.okhttp.BaseOkHttpClient;
import com.data.app.util.Contacts;
import com.data.app.util.LogUtil;
import com.data.app.util.permission.PermissionUsage;
import com.data.app.util.permission.QuestPermissionListener;

import java.io.IOException;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    /**
     * Current lengths of the password-mode account and password fields. The text watchers update
     * them and setLoginBtnStyle reads them. Both start at 0, which matches empty fields.
     */
    private int mUsernameLength = 0;
    private int mPasswordLength = 0;

    /**
     * Index into addressData.getAppEndpoints() of the chosen region, or -1 when none is chosen. It
     * is passed to the picker adapter to preselect a row. It is set when the picker is confirmed,
     * or by getAddress when the stored "sf" name matches an endpoint.
     */
    private int xzid = -1;
    /**
     * Held in a field so the close and confirm listeners can dismiss it; each showdialog call
     * replaces it with a new dialog.
     */
    private Dialog dialog = null;
    /**
     * Stays null until getAddress gets a code-200 answer; showdialog reads its endpoint list, so
     * the region button ignores taps until then.
     */
    private AddressData addressData = null;
    /**
     * Counts down 60000 ms with a tick every 1000 ms. It is created once per activity and set to
     * null in onDestroy, which the SMS callback checks.
     */
    MyCount myCount=new MyCount(60 * 1000, 1000);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initEditTextChangeListener();
        initlistener();
        // The fetch is asynchronous, so the listeners are already in place while addressData is
        // still null.
        getAddress();
    }


    /**
     * Both login buttons go through requestPermissions: type 1 means password login, and any other
     * value means code login.
     */
    private void initlistener() {
        binding.loginStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissions(1);
            }
        });


        binding.loginSButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressData==null){
                    return;
                }
                showdialog();

            }
        });
        // The two tab handlers mirror each other. Each shows one indicator bar, hides the other,
        // swaps the text colours and toggles the content panels. INVISIBLE, unlike GONE, keeps the
        // hidden panel's space in the layout.
        binding.userPassLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.loginBgPwd.setVisibility(View.VISIBLE);
                binding.loginBgVcode.setVisibility(View.GONE);
                binding.userPassLogin.setTextColor(ContextCompat.getColor(mContext,R.color.color_212121));
                binding.yanzengm.setTextColor(ContextCompat.getColor(mContext,R.color.color_777777));
                binding.loginPwdContent.setVisibility(View.VISIBLE);
                binding.loginVcodeContent.setVisibility(View.INVISIBLE);
            }
        });

        binding.yanzengm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.loginBgVcode.setVisibility(View.VISIBLE);
                binding.loginBgPwd.setVisibility(View.GONE);
                binding.loginPwdContent.setVisibility(View.INVISIBLE);
                binding.loginVcodeContent.setVisibility(View.VISIBLE);
                binding.yanzengm.setTextColor(ContextCompat.getColor(mContext,R.color.color_212121));
                binding.userPassLogin.setTextColor(ContextCompat.getColor(mContext,R.color.color_777777));
            }
        });

        binding.vcodeSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the phone number's format is left to the server.
                if (binding.loginVcodeUsernameEdit.getText().toString().length()==0){
                    showTT("手机号不能为空");
                    return;
                }

                // "url" stays unset until a region has been confirmed in the picker. mmkv keeps it
                // across launches, so a region chosen earlier also passes this check.
                if (mmkv.decodeString("url")==null){
                    showTT("请选择地区");
                    return;
                }
                getSmscode();
            }
        });

        binding.loginVcodeStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissions(2);
            }
        });
    }


    /**
     * The focus listeners only recolour each field's underline. The text watchers keep the two
     * login buttons in step with the field contents.
     */
    private void initEditTextChangeListener() {
        binding.loginUsernameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    binding.loginUsernameUnderline.setBackgroundResource(R.color.color_5566FC);
                } else {
                    binding.loginUsernameUnderline.setBackgroundResource(R.color.color_D8D8D8);
                }
            }
        });
        binding.loginPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    binding.loginPasswordUnderline.setBackgroundResource(R.color.color_5566FC);
                } else {
                    binding.loginPasswordUnderline.setBackgroundResource(R.color.color_D8D8D8);
                }
            }
        });
        binding.loginVcodeUsernameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    binding.loginVcodeUsernameUnderline.setBackgroundResource(R.color.color_5566FC);
                } else {
                    binding.loginVcodeUsernameUnderline.setBackgroundResource(R.color.color_D8D8D8);
                }
            }
        });
        binding.loginVcodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    binding.loginVcodeUnderline.setBackgroundResource(R.color.color_5566FC);
                } else {
                    binding.loginVcodeUnderline.setBackgroundResource(R.color.color_D8D8D8);
                }
            }
        });

        binding.loginUsernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged already sees the edited text, so s.length() is the new length. For
                // example, typing the first character gives 1, which enables the button if the
                // password is non-empty.
                mUsernameLength = s.length();
                setLoginBtnStyle();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.loginPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPasswordLength = s.length();
                setLoginBtnStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.loginVcodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Code mode keeps no cached lengths; setVcodeLoginBtnStyle reads both EditTexts
                // directly.
                setVcodeLoginBtnStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.loginVcodeUsernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint is hidden only when the phone field becomes empty; this watcher never
                // shows it again.
                if (s!=null&&s.length()==0){
                    binding.tishiText.setVisibility(View.GONE);
                }
                setVcodeLoginBtnStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * The button gets the gradient and is enabled only when both lengths are above 0. For example,
     * username 5 and password 0 gives the plain shape and a disabled button. Spaces count towards
     * the length, so PwdLogin checks the contents again.
     */
    private void setLoginBtnStyle() {
        if (mUsernameLength > 0 && mPasswordLength > 0) {
            binding.loginStartBtn.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.shape_login_denglu_corner_gradient));
            binding.loginStartBtn.setEnabled(true);
        } else {
            binding.loginStartBtn.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.shape_login_btn));
            binding.loginStartBtn.setEnabled(false);
        }
    }

    /**
     * Same rule as setLoginBtnStyle, applied to the phone and code fields of the code tab.
     */
    private void setVcodeLoginBtnStyle() {
        if (binding.loginVcodeUsernameEdit.getText().length() > 0 && binding.loginVcodeEdit.getText().length() > 0) {
            binding.loginVcodeStartBtn.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.shape_login_denglu_corner_gradient));
            binding.loginVcodeStartBtn.setEnabled(true);
        } else {
            binding.loginVcodeStartBtn.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.shape_login_btn));
            binding.loginVcodeStartBtn.setEnabled(false);
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the views after the activity is destroyed. Setting
        // the field to null makes a late SMS callback skip start().
        if (myCount!=null){
            myCount.cancel();
            myCount=null;
        }
        super.onDestroy();
    }

    /**
     * Builds a new bottom sheet on every call. The adapter receives the current xzid so the
     * previous choice appears selected. Confirming copies the adapter's selection back into xzid
     * and mmkv.
     */
    private void showdialog(){
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LoginPopwindowBinding binding1 = LoginPopwindowBinding.inflate(getLayoutInflater());


        Rlv_AdapterAddress adapterAddress = new Rlv_AdapterAddress(mContext, addressData.getAppEndpoints(), xzid);
        binding1.areaRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        binding1.areaRecyclerview.setAdapter(adapterAddress);
        binding1.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding1.okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter reports -1 when no row is selected. The dialog then stays open with
                // a prompt.
                if (adapterAddress.getXzid() == -1) {
                    showTT("请选择地区");
                    return;
                }
                xzid=  adapterAddress.getXzid();
                // The name saved as "sf" is what getAddress matches on the next launch to restore
                // xzid. "url" becomes the base for the SMS, login, user-info and department
                // requests.
                mmkv.encode("sf",addressData.getAppEndpoints().get(xzid).getEpName());
                mmkv.encode("url",addressData.getAppEndpoints().get(xzid).getHttpEp());
                binding.loginSSf.setText(addressData.getAppEndpoints().get(xzid).getEpName());
                dialog.dismiss();
            }
        });

        // The content must be set before the window attributes are adjusted. Bottom gravity, a y
        // offset of 0 and MATCH_PARENT width pin a full-width sheet to the bottom edge.
        dialog.setContentView(binding1.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();

    }


    /**
     * Checks every permission in PermissionUsage.Login. If any is missing, all of them are
     * requested, and the login runs only when all are granted. A denial goes to
     * onResumeCheckPermission instead.
     */
    private void requestPermissions(int type) {
        boolean isGranted = true;
        // The loop does not break early. One missing permission is enough to make isGranted false.
        for (int i = 0; i < PermissionUsage.Login.length; i++) {
            if (ContextCompat.checkSelfPermission(mContext, PermissionUsage.Login[i]) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
            }
        }
        if (isGranted == false) {
            requestRuntimePermission(PermissionUsage.Login, new QuestPermissionListener() {
                @Override
                public void doAllPermissionGrant() {
                    if (type==1){
                        PwdLogin();
                    }else {
                        VcodeLogin();
                    }

                }

                @Override
                public void denySomePermission() {
                    onResumeCheckPermission();
                }
            });
        } else {
            if (type==1){
                PwdLogin();
            }else {
                VcodeLogin();
            }
        }
    }

    /**
     * Uses the fixed Contacts.getAppInfoByCode address because no region URL is known yet. On code
     * 200 it stores "h5url" and then restores the saved region or opens the picker. Any other code
     * shows the server's msg.
     */
    private void getAddress(){
        BaseOkHttpClient.newBuilder().get().url(Contacts.getAppInfoByCode).build().enqueue(new BaseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.e("地区数据", obj.toString());
                BaseData baseData = JSON.parseObject(obj.toString(), BaseData.class);
                if (baseData.getCode() == 200) {
                    addressData=JSON.parseObject(baseData.getData(),AddressData.class);
                    mmkv.encode("h5url",addressData.getAppH5());
                    // A saved name counts only if it is longer than one character. For example,
                    // "A" is treated like a missing value, and the picker opens.
                    if (mmkv.decodeString("sf")!=null&&mmkv.decodeString("sf").length()>1){
                        binding.loginSSf.setText(mmkv.decodeString("sf"));
                        // The loop has no break, so when two endpoints share a name, xzid ends on
                        // the later index. With no match, xzid stays -1 while the saved name is
                        // still displayed.
                        for (int i=0;i<addressData.getAppEndpoints().size();i++){
                            if (addressData.getAppEndpoints().get(i).getEpName().equals(mmkv.decodeString("sf"))){
                                xzid=i;
                            }
                           }
                    }else {
                        showdialog();
                    }
                } else {
                    showTT(baseData.getMsg());
                }

            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Posts the phone number as "tels" to the region's base URL plus Contacts.sendVerifySMS. A
     * non-200 answer shows the server's message.
     */
    private void getSmscode(){
        BaseOkHttpClient.newBuilder().post().addParam("tels",binding.loginVcodeUsernameEdit.getText().toString()).url(mmkv.decodeString("url")+ Contacts.sendVerifySMS).build().enqueue(new BaseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.e("短信",obj.toString());
                BaseData baseData=JSON.parseObject(obj.toString(),BaseData.class);
                if (baseData.getCode()==200){
                    // The countdown starts only once the server accepts the SMS request, so a
                    // rejected number leaves the send button usable; after onDestroy there is none.
                    if (myCount != null) {
                        myCount.start();
                    }
                }else {
                    showTT(baseData.getMessage());
                }
            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * The region check comes first. Empty input, or input containing a space such as "ab c", is
     * rejected locally. On code 200 the returned data is saved as "token" before getUserInfo is
     * called.
     */
    private void PwdLogin() {
        String account = binding.loginUsernameEdit.getText().toString();
        String password = binding.loginPasswordEdit.getText().toString();
        if (mmkv.decodeString("url")==null){
            showTT("请选择地区");
            return;
        }
        if (account.equals("") || password.equals("")||account.contains(" ")||password.contains(" ")) {
            showTT("请输入正确的账号或者密码");
        }else {
            BaseOkHttpClient.newBuilder().post().addParam("account",account).addParam("password",password).url(mmkv.decodeString("url")+ Contacts.appLogin).build().enqueue(new BaseCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    BaseData baseData=JSON.parseObject(obj.toString(),BaseData.class);
                    // 响应中含有 token，只记录返回码
                    LogUtil.e("密码登录",String.valueOf(baseData.getCode()));
                    if (baseData.getCode()==200){
                        mmkv.encode("token",baseData.getData());
                        getUserInfo();
                    }else {
                        showTT(baseData.getMessage());
                    }
                }

                @Override
                public void onError(int i) {

                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });


        }

    }

    /**
     * Only empty fields are rejected locally. The phone and code are posted as "account" and
     * "verifyCode" to Contacts.appSMSLogin, and success follows the same token-then-getUserInfo
     * path as password login.
     */
    private void VcodeLogin(){
        String account = binding.loginVcodeUsernameEdit.getText().toString();
        String verifyCode = binding.loginVcodeEdit.getText().toString();
        if (mmkv.decodeString("url")==null){
            showTT("请选择地区");
            return;
        }
        if (account.isEmpty() || verifyCode.isEmpty()) {
            showTT("手机号或验证码不能为空");
        }else {
            BaseOkHttpClient.newBuilder().post().addParam("account",account).addParam("verifyCode",verifyCode).url(mmkv.decodeString("url")+ Contacts.appSMSLogin).build().enqueue(new BaseCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    BaseData baseData=JSON.parseObject(obj.toString(),BaseData.class);
                    // 响应中含有 token，只记录返回码
                    LogUtil.e("密码登录",String.valueOf(baseData.getCode()));
                    if (baseData.getCode()==200){
                        mmkv.encode("token",baseData.getData());
                        getUserInfo();
                    }else {
                        showTT(baseData.getMessage());
                    }
                }

                @Override
                public void onError(int i) {

                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });

        }
    }

    /**
     * Parses the data into UserInfo. The department code is stored as "unit" and the whole object
     * as JSON under "userinfo". The department code is then passed on to getBmdata.
     */
    private void getUserInfo(){
        BaseOkHttpClient.newBuilder().post().url(mmkv.decodeString("url")+ Contacts.getUserInfoNew).build().enqueue(new BaseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.e("个人资料",obj.toString());
                BaseData baseData=JSON.parseObject(obj.toString(),BaseData.class);
                if (baseData.getCode()==200){
                    UserInfo userInfo=JSON.parseObject(baseData.getData(),UserInfo.class);
                    mmkv.encode("unit",userInfo.getDepart());
                    mmkv.encode("userinfo",JSON.toJSONString(userInfo));
                    getBmdata(userInfo.getDepart());
                }else {
                    showTT(baseData.getMessage());
                }
            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Posts the department code as "dwdm". Only on code 200 does it store the department JSON as
     * "bumen", set "islogin", which lets WelComeActivity skip this screen later, and open
     * HomeActivity.
     */
    private void getBmdata(String bmbh){
        BaseOkHttpClient.newBuilder().addParam("dwdm",bmbh).post().url(mmkv.decodeString("url")+ Contacts.getByDwdm).build().enqueue(new BaseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.e("部门信息",obj.toString());
                BaseData baseData=JSON.parseObject(obj.toString(),BaseData.class);
                if (baseData.getCode()==200){
                    BuMenData buMenData=JSON.parseObject(baseData.getData(),BuMenData.class);
                    mmkv.encode("bumen",JSON.toJSONString(buMenData));
                    mmkv.encode("islogin",true);
                    turnToActivity(HomeActivity.class,true);
                }
            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
    /**
     * Drives the send button's lockout: each tick disables it and shows the remaining seconds, and
     * onFinish restores it.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button with both setClickable and setEnabled, undoing the two calls
            // made on each tick.
            binding.vcodeSendButton.setText("重新获取");
            binding.vcodeSendButton.setBackgroundResource(R.drawable.shape_login_yzm_corner_gradient);
            binding.vcodeSendButton.setTextColor(Color.parseColor("#FFFFFF"));
            binding.vcodeSendButton.setClickable(true);
            binding.vcodeSendButton.setEnabled(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.vcodeSendButton.setClickable(false);
            binding.vcodeSendButton.setEnabled(false);
            binding.vcodeSendButton.setBackgroundResource(R.drawable.shape_gray_bg);
            // Ticks can arrive slightly early, for example at 59987 ms. Dividing by 1000.0 gives
            // 59.987, which rounds to "60S", where integer division would give "59S".
            binding.vcodeSendButton.setText(Math.round(millisUntilFinished / 1000.0) + "S");
            binding.vcodeSendButton.setTextColor(Color.parseColor("#999999"));

        }

    }
}
