/*
 * Bean for a user's profile: string fields with getters and setters and no validation, so unset
 * fields read as null. The fields match AndroidCallJsUserData.UseinfoBean except dwLx, so values
 * can be copied across one setter at a time.
 */
package com.data.app.entry;

public class UserInfo {
    private String id;
    private String username;
    private String account;
    private String imToken;
    private String idNumber;
    /**
     * depart and departName are separate fields, so updating one leaves the other unchanged.
     */
    private String depart;
    private String departName;
    private String imgUrl;
    private String phone;
    /**
     * rysf and ryid are kept exactly as received; nothing here interprets them.
     */
    private String rysf;
    private String ryid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getIdNumber() {
        return idNumber;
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

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRysf() {
        return rysf;
    }

    public void setRysf(String rysf) {
        this.rysf = rysf;
    }

    public String getRyid() {
        return ryid;
    }

    public void setRyid(String ryid) {
        this.ryid = ryid;
    }
}
