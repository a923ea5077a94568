/*
 * Maps one JSON record with upper-case keys onto Java fields for Gson. Most fields carry
 * @SerializedName because the Java name differs in case from the key. SJ, SSSJ and QJSJ carry no
 * annotation and match their keys through Gson's default identity naming. Every value is a String
 * except READ_FLAG and TXRS, which are ints. A key missing from the JSON leaves its field null or
 * 0. No conversion or checking happens after parsing.
 */
package com.data.app.entry;

import com.google.gson.annotations.SerializedName;

public class SpData {
    /**
     * The annotation is needed because Gson matches JSON keys against field names exactly, and
     * "iD" would not match "ID".
     */
    @SerializedName("ID")
    private String iD;
    @SerializedName("LX")
    private String lX; // 类型
    @SerializedName("LXMC")
    private String lXMC;
    /**
     * No annotation, so the field name itself is the JSON key under default naming; renaming the
     * field would silently stop it from being filled.
     */
    private String SJ; // 时间
    private String SSSJ; // 送审时间
    private String QJSJ; // 缺卷时间
    @SerializedName("QTYQ")
    private String qTYQ; // 其他要求
    @SerializedName("CZJL")
    private String cZJL; // 处置记录

    /**
     * The start and end times are plain strings, so any comparison or ordering between them has to
     * parse them first.
     */
    @SerializedName("KSSJ")
    private String kSSJ; // 开始时间
    @SerializedName("JSSJ")
    private String jSSJ; // 结束时间
    /**
     * Stored as received; nothing here checks that it is a well-formed address.
     */
    @SerializedName("TP_URL")
    private String tP_URL;
    @SerializedName("BZ")
    private String bZ; // 备注
    @SerializedName("SSDW")
    private String sSDW; // 所属单位
    @SerializedName("INSTANCE_ID")
    private String iNSTANCE_ID; // 实例ID

    @SerializedName("RKSJ")
    private String rKSJ; // 入库时间
    /**
     * The value set is not constrained here; callers compare it as raw text.
     */
    @SerializedName("SPJG")
    private String sPJG;
    @SerializedName("TXR_SFZH")
    private String tXR_SFZH; // 提醒人身份证号
    @SerializedName("TXR_XM")
    private String tXR_XM; // 提醒人姓名
    /**
     * As an int, a missing key yields 0, which cannot be told apart from an explicit 0. A
     * non-numeric JSON value makes Gson throw while parsing instead of producing an object.
     */
    @SerializedName("READ_FLAG")
    private int rEAD_FLAG;
    @SerializedName("YCFW")
    private String yCFW; // 异常范围
    @SerializedName("DQDD")
    private String dQDD; // 当前地点

    @SerializedName("YCR_SFZH")
    private String yCR_SFZH; // 异常人身份证号
    @SerializedName("JSY_SFZH")
    private String jSY_SFZH; // 驾驶员身份证号
    @SerializedName("JSY_XM")
    private String jSY_XM; // 驾驶员姓名
    /**
     * Same int rules as READ_FLAG: absent means 0, and a non-numeric value fails the parse.
     */
    @SerializedName("TXRS")
    private int tXRS;
    @SerializedName("YCR_XM")
    private String yCR_XM; // 异常人姓名
    @SerializedName("YCSY")
    private String yCSY; // 异常事由
    @SerializedName("SFDD")
    private String sFDD;
    @SerializedName("FHDD")
    private String fHDD; // 返回地点
    @SerializedName("CPH")
    private String cPH; // 车牌号

    /**
     * Gson reads and writes fields directly, not through accessors, so renaming a getter does not
     * change the JSON mapping.
     */
    public String getSJ() {
        return SJ;
    }

    public void setSJ(String SJ) {
        this.SJ = SJ;
    }

    public String getSSSJ() {
        return SSSJ;
    }

    public void setSSSJ(String SSSJ) {
        this.SSSJ = SSSJ;
    }

    public String getQJSJ() {
        return QJSJ;
    }

    public void setQJSJ(String QJSJ) {
        this.QJSJ = QJSJ;
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * The raw string is returned without trimming or validation.
     */
    public String getINSTANCE_ID() {
        return iNSTANCE_ID;
    }

    public void setINSTANCE_ID(String iNSTANCE_ID) {
        this.iNSTANCE_ID = iNSTANCE_ID;
    }

    public String getYCR_SFZH() {
        return yCR_SFZH;
    }

    public void setYCR_SFZH(String yCR_SFZH) {
        this.yCR_SFZH = yCR_SFZH;
    }

    public String getYCR_XM() {
        return yCR_XM;
    }

    public void setYCR_XM(String yCR_XM) {
        this.yCR_XM = yCR_XM;
    }

    public String getJSY_SFZH() {
        return jSY_SFZH;
    }

    public void setJSY_SFZH(String jSY_SFZH) {
        this.jSY_SFZH = jSY_SFZH;
    }

    public String getJSY_XM() {
        return jSY_XM;
    }

    public void setJSY_XM(String jSY_XM) {
        this.jSY_XM = jSY_XM;
    }

    public int getTXRS() {
        return tXRS;
    }

    public void setTXRS(int tXRS) {
        this.tXRS = tXRS;
    }

    public String getYCSY() {
        return yCSY;
    }

    public void setYCSY(String yCSY) {
        this.yCSY = yCSY;
    }

    public String getSFDD() {
        return sFDD;
    }

    public void setSFDD(String sFDD) {
        this.sFDD = sFDD;
    }

    public String getFHDD() {
        return fHDD;
    }

    public void setFHDD(String fHDD) {
        this.fHDD = fHDD;
    }

    public String getCPH() {
        return cPH;
    }

    public void setCPH(String cPH) {
        this.cPH = cPH;
    }

    public String getQTYQ() {
        return qTYQ;
    }

    public void setQTYQ(String qTYQ) {
        this.qTYQ = qTYQ;
    }

    public String getKSSJ() {
        return kSSJ;
    }

    public void setKSSJ(String kSSJ) {
        this.kSSJ = kSSJ;
    }

    public String getJSSJ() {
        return jSSJ;
    }

    public void setJSSJ(String jSSJ) {
        this.jSSJ = jSSJ;
    }

    public String getTP_URL() {
        return tP_URL;
    }

    public void setTP_URL(String tP_URL) {
        this.tP_URL = tP_URL;
    }

    public String getBZ() {
        return bZ;
    }

    public void setBZ(String bZ) {
        this.bZ = bZ;
    }

    public String getSSDW() {
        return sSDW;
    }

    public void setSSDW(String sSDW) {
        this.sSDW = sSDW;
    }

    public String getCZJL() {
        return cZJL;
    }

    public void setCZJL(String cZJL) {
        this.cZJL = cZJL;
    }

    public String getRKSJ() {
        return rKSJ;
    }

    public void setRKSJ(String rKSJ) {
        this.rKSJ = rKSJ;
    }

    public String getSPJG() {
        return sPJG;
    }

    public void setSPJG(String sPJG) {
        this.sPJG = sPJG;
    }

    public String getTXR_SFZH() {
        return tXR_SFZH;
    }

    public void setTXR_SFZH(String tXR_SFZH) {
        this.tXR_SFZH = tXR_SFZH;
    }

    public String getTXR_XM() {
        return tXR_XM;
    }

    public void setTXR_XM(String tXR_XM) {
        this.tXR_XM = tXR_XM;
    }

    public String getYCFW() {
        return yCFW;
    }

    public void setYCFW(String yCFW) {
        this.yCFW = yCFW;
    }

    public String getDQDD() {
        return dQDD;
    }

    public void setDQDD(String dQDD) {
        this.dQDD = dQDD;
    }

    /**
     * Returns 0 both when the record carried 0 and when the key was absent.
     */
    public int getREAD_FLAG() {
        return rEAD_FLAG;
    }

    public void setREAD_FLAG(int rEAD_FLAG) {
        this.rEAD_FLAG = rEAD_FLAG;
    }

    /**
     * Returned as the raw string; any lookup of a display name is left to the caller or to LXMC.
     */
    public String getLX() {
        return lX;
    }

    public void setLX(String lX) {
        this.lX = lX;
    }

    public String getLXMC() {
        return lXMC;
    }

    public void setLXMC(String lXMC) {
        this.lXMC = lXMC;
    }

}
