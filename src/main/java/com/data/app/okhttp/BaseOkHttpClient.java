/*
 * Assembles an OkHttp Request from settings collected by a fluent Builder, then hands it to
 * OkHttpManage. buildRequest optionally signs the parameters with an MD5 digest, puts them in the
 * query string for GET or in a form or JSON body for POST and DELETE, and adds headers read from
 * the default MMKV store.
 */
package com.data.app.okhttp;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.data.app.BaseActivity;
import com.data.app.util.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;

public class BaseOkHttpClient {

    private Builder mBuilder;
    public MMKV mmkv;

    /**
     * Defaults to an unsigned GET with an empty parameter list until the chained methods change
     * them.
     */
    public static class Builder {

        private boolean issign;
        private String url;
        private String method;
        private String token;
        private String userConnectId;
        private List<RequestParameter> params;
        private RequestBody jsonBody;
        private boolean isJsonParam;

        private Builder() {
            issign = false;
            method = "GET";
            params = new ArrayList<>();
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder header(String token) {
            this.token = token;
            return this;
        }

        public Builder userConnectId(String userConnectId) {
            this.userConnectId = userConnectId;
            return this;
        }

        public Builder setjson(String str) {
            // This body is only sent when json() has also been called; otherwise params are
            // form-encoded.
            jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
            return this;
        }

        public Builder get() {
            method = "GET";
            return this;
        }

        public Builder post() {
            method = "POST";
            return this;
        }

        public Builder delete() {
            method = "DELETE";
            return this;
        }

        public Builder sign() {
            issign = true;
            return this;
        }

        /**
         * Switches to POST as well, so calling get() afterwards would send a GET without the JSON
         * body.
         */
        public Builder json() {
            isJsonParam = true;
            return post();
        }

        public Builder addParam(String key, Object value) {
            if (params == null) {
                params = new ArrayList<>();
            }
            // Keys containing "[]" expand a comma-separated value into repeated entries:
            // addParam("ids[]", "1,2,3") adds three ids[] parameters with values 1, 2 and 3.
            if (key.indexOf("[]") != -1) {
                String[] valuestr = value.toString().split(",");
                for (int i = 0; i < valuestr.length; i++) {
                    params.add(new RequestParameter(key, valuestr[i]));
                }
            } else {
                params.add(new RequestParameter(key, value));
            }
            return this;
        }

        /**
         * Returns the builder unchanged; form encoding is already what non-JSON POST and DELETE
         * use.
         */
        public Builder form() {
            return this;
        }
    }

    private BaseOkHttpClient(Builder builder) {
        this.mmkv=MMKV.defaultMMKV();
        this.mBuilder = builder;
    }

    public Request buildRequest() {
        // Signing appends to the builder's own list, so each further call to buildRequest adds
        // appid, timestamp and sign again.
        if (mBuilder.issign) {
            mBuilder.params.add(new RequestParameter("appid", "YOUR_APP_ID"));
            mBuilder.params.add(new RequestParameter("timestamp", BaseActivity.getTimestamp()));
            // TreeMap sorts by key. A repeated key keeps only its last value. Null and empty values
            // are left out of the signature but are still sent, as empty strings.
            TreeMap<String, String> signParams = new TreeMap<>();
            for (int i = 0; i < mBuilder.params.size(); i++) {
                if (mBuilder.params.get(i).getObj() != null && !mBuilder.params.get(i).getObj().toString().isEmpty()) {
                    signParams.put(mBuilder.params.get(i).getKey(), mBuilder.params.get(i).getObj().toString());
                }
            }
            //下面开始sign
            String str = "";
            // Joins the sorted pairs as key=value with "&", e.g. params b=2 and a=1 give
            // "a=1&b=2"; appid and timestamp are included, while sign is added only afterwards.
            for (Map.Entry<String, String> entry : signParams.entrySet()) {
                if (str.equals("")) {
                    str = entry.getKey() + "=" + entry.getValue();
                } else {
                    str += "&" + entry.getKey() + "=" + entry.getValue();
                }
            }
            // The constant is appended with no separator before hashing, so the digest covers
            // "a=1&b=2" followed directly by it.
            str += "YOUR_SIGN_SECRET";
            mBuilder.params.add(new RequestParameter("sign", BaseActivity.md5(str)));
        }
        LogUtil.e("请求参数", JSON.toJSONString(mBuilder.params));
        Request.Builder request = new Request.Builder();
        if (mBuilder.method == "GET") {
            // GET carries every parameter, signature fields included, in the query string.
            request.url(buildGetRequestParam());
            request.get();
        } else if (mBuilder.method == "POST") {
            request.url(mBuilder.url);
            try {
                request.post(buildPostRequestParam());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (mBuilder.method == "DELETE") {
            request.url(mBuilder.url);
            try {
                // DELETE sends the same form or JSON body that POST would.
                request.delete(buildPostRequestParam());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Both headers come from the default MMKV store each time a request is built and are
        // skipped when the key is absent.
        if (mmkv.decodeString("token") != null) {
            request.addHeader("BY-Token", mmkv.decodeString("token"));
        }
        if (mmkv.decodeString("unit") != null) {
            request.addHeader("BY-Unit", mmkv.decodeString("unit"));
        }
        return request.build();
    }

    /**
     * Sorting the characters makes the digest ignore the order of the joined pieces: "ab"+"c" and
     * "c"+"ab" both hash "abc".
     */
    private String sign(String appid, String timestamp, String page, String token, String sortstr) {
        String md5 = appid + timestamp + page + token + sortstr;
        char[] characters = md5.toCharArray();
        Arrays.sort(characters);
        md5 = new String(characters);
        return BaseActivity.md5(md5);
    }

    private String buildGetRequestParam() {
        if (mBuilder.params.size() <= 0) {
            // With no parameters the URL is returned untouched, so no trailing "?" is added.
            return mBuilder.url;
        }
        Uri.Builder urlBuilder = Uri.parse(mBuilder.url).buildUpon();
        for (RequestParameter parameter : mBuilder.params) {
            // Uri.Builder percent-encodes keys and values; a null value is sent as an empty
            // string.
            urlBuilder.appendQueryParameter(parameter.getKey(), parameter.getObj() == null ? "" : parameter.getObj().toString());
        }
        return urlBuilder.build().toString();
    }

    private RequestBody buildPostRequestParam() throws JSONException {
        if (mBuilder.isJsonParam) {
            // In JSON mode addParam entries, signature fields included, are left out of the body,
            // and the body is null if setjson was never called.
            return mBuilder.jsonBody;
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (RequestParameter parameter : mBuilder.params) {
            builder.add(parameter.getKey(), parameter.getObj() == null ? "" : parameter.getObj().toString());
        }
        return builder.build();
    }

    public void enqueue(BaseCallBack callBack) {
        // Dispatch and callback delivery are left to OkHttpManage's shared instance.
        OkHttpManage.getInstance().request(this, callBack);
    }

    /**
     * The only way to obtain a Builder, since both constructors are private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }


}
