/*
 * Maps one JSON record with upper-case keys onto Java fields for Gson. Each field carries
 * @SerializedName because the Java name differs in case from its key. All values are Strings
 * except READ_FLAG, which is an int. Keys absent from the JSON leave fields null or 0, and the
 * getters return whatever was parsed.
 */
package com.data.app.entry;

import com.google.gson.annotations.SerializedName;

public class YjData {
    /**
     * The annotation is required since Gson matches "ID" case-sensitively and would otherwise look
     * for "iD".
     */
    @SerializedName("ID")
    private String iD;
    @SerializedName("YJLX")
    private String yJLX; // 预警类型
    /**
     * Kept as text; nothing in this class parses or orders these time values.
     */
    @SerializedName("CSSJ")
    private String cSSJ;
    @SerializedName("YJTSNR")
    private String yJTSNR; // 预警提示内容
    /**
     * SJDX_ID and SJDX_YWB are stored as independent strings; no check here ties one to the other.
     */
    @SerializedName("SJDX_ID")
    private String sJDX_ID;

    @SerializedName("SJDX_YWB")
    private String sJDX_YWB;
    @SerializedName("SJDWDM")
    private String sJDWDM;
    @SerializedName("FSDX_SFZH")
    private String fSDX_SFZH;
    @SerializedName("FSDX_DWDM")
    private String fSDX_DWDM; // 发送单位代码
    @SerializedName("CLR")
    private String cLR; // 处理人
    @SerializedName("CLSJ")
    private String cLSJ; // 处理时间
    @SerializedName("QKSM")
    private String qKSM; // 情况说明

    /**
     * A free string rather than an enum, so any value the JSON carries is accepted and must be
     * compared as text.
     */
    @SerializedName("CLZT")
    private String cLZT; // 处理状态
    @SerializedName("SPR")
    private String sPR; // 审批人
    @SerializedName("SPSJ")
    private String sPSJ; // 审批时间
    /**
     * Stored as a String, not a boolean, so callers must compare it against the exact text the
     * data uses; null means the key was absent.
     */
    @SerializedName("SFXS")
    private String sFXS; // 是否显示
    /**
     * As an int, a missing key gives 0, which is indistinguishable from an explicit 0. A
     * non-numeric JSON value makes the Gson parse fail.
     */
    @SerializedName("READ_FLAG")
    private int rEAD_FLAG;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getYJLX() {
        return yJLX;
    }

    public void setYJLX(String yJLX) {
        this.yJLX = yJLX;
    }

    public String getCSSJ() {
        return cSSJ;
    }

    public void setCSSJ(String cSSJ) {
        this.cSSJ = cSSJ;
    }

    public String getYJTSNR() {
        return yJTSNR;
    }

    public void setYJTSNR(String yJTSNR) {
        this.yJTSNR = yJTSNR;
    }

    public String getSJDX_ID() {
        return sJDX_ID;
    }

    public void setSJDX_ID(String sJDX_ID) {
        this.sJDX_ID = sJDX_ID;
    }

    public String getSJDX_YWB() {
        return sJDX_YWB;
    }

    public void setSJDX_YWB(String sJDX_YWB) {
        this.sJDX_YWB = sJDX_YWB;
    }

    public String getSJDWDM() {
        return sJDWDM;
    }

    public void setSJDWDM(String sJDWDM) {
        this.sJDWDM = sJDWDM;
    }

    public String getFSDX_SFZH() {
        return fSDX_SFZH;
    }

    public void setFSDX_SFZH(String fSDX_SFZH) {
        this.fSDX_SFZH = fSDX_SFZH;
    }

    public String getFSDX_DWDM() {
        return fSDX_DWDM;
    }

    public void setFSDX_DWDM(String fSDX_DWDM) {
        this.fSDX_DWDM = fSDX_DWDM;
    }

    public String getCLR() {
        return cLR;
    }

    public void setCLR(String cLR) {
        this.cLR = cLR;
    }

    public String getCLSJ() {
        return cLSJ;
    }

    public void setCLSJ(String cLSJ) {
        this.cLSJ = cLSJ;
    }

    public String getQKSM() {
        return qKSM;
    }

    public void setQKSM(String qKSM) {
        this.qKSM = qKSM;
    }

    public String getCLZT() {
        return cLZT;
    }

    public void setCLZT(String cLZT) {
        this.cLZT = cLZT;
    }

    public String getSPR() {
        return sPR;
    }

    public void setSPR(String sPR) {
        this.sPR = sPR;
    }

    public String getSPSJ() {
        return sPSJ;
    }

    public void setSPSJ(String sPSJ) {
        this.sPSJ = sPSJ;
    }

    public String getSFXS() {
        return sFXS;
    }

    public void setSFXS(String sFXS) {
        this.sFXS = sFXS;
    }

    /**
     * Gson serializes the field, not this getter, so renaming the accessor leaves the JSON key
     * "READ_FLAG" unchanged.
     */
    public int getREAD_FLAG() {
        return rEAD_FLAG;
    }

    public void setREAD_FLAG(int rEAD_FLAG) {
        this.rEAD_FLAG = rEAD_FLAG;
    }
}
