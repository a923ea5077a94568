/*
 * Payload built with setters and serialized by Gson: a header part with two request header values,
 * and a user part that mirrors UserInfo plus dwLx. Field names are the JSON keys, so renaming a
 * field changes what the receiving page sees.
 */
package com.data.app.entry;

import com.google.gson.annotations.SerializedName;

/**
 * 传给网页 setPagexx 的用户与请求头
 */
public class AndroidCallJsUserData {
    private HeaderBean header;
    private UseinfoBean useinfo;

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setUseinfo(UseinfoBean useinfo) {
        this.useinfo = useinfo;
    }

    public static class HeaderBean {
        /**
         * Hyphenated names cannot be Java identifiers, so SerializedName maps these fields to the
         * JSON keys "BY-Token" and "BY-Unit".
         */
        @SerializedName("BY-Token")
        private String BYToken;
        @SerializedName("BY-Unit")
        private String BYUnit;

        public void setBYToken(String BYToken) {
            this.BYToken = BYToken;
        }

        public void setBYUnit(String BYUnit) {
            this.BYUnit = BYUnit;
        }
    }

    /**
     * Gson reads the fields directly, so setters alone are enough for output; getDepart is the
     * only value that can be read back from Java.
     */
    public static class UseinfoBean {
        private String id;
        private String username;
        private String account;
        private String imToken;
        private String idNumber;
        private String depart;
        private String departName;
        private String imgUrl;
        private String phone;
        private String rysf;
        private String ryid;
        /**
         * This field exists here but not in UserInfo, so it has to be set separately when values
         * are copied over from a UserInfo.
         */
        private String dwLx;

        public void setId(String id) {
            this.id = id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setImToken(String imToken) {
            this.imToken = imToken;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRysf(String rysf) {
            this.rysf = rysf;
        }

        public void setRyid(String ryid) {
            this.ryid = ryid;
        }

        public void setDwLx(String dwLx) {
            this.dwLx = dwLx;
        }
    }
}
