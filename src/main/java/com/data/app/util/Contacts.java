/*
 * Central constants: a server base read once from a system property, one absolute endpoint,
 * relative API and H5 paths to append to a chosen base, and message type names.
 */
package com.data.app.util;

public class Contacts {
    /**
     * 服务地址：系统属性 app.server，默认本机
     */
    public static final String SERVER = System.getProperty("app.server", "http://127.0.0.1:18090");

    /**
     * Built when the class loads, so app.server must be set before Contacts is first used; later
     * changes to the property are ignored.
     */
    public static final String getAppInfoByCode = SERVER + "/app/getAppInfoByCode";

    // 以下接口拼接在所选地区的 url 之后
    public static final String sendVerifySMS = "/app/sendVerifySMS";
    public static final String appLogin = "/app/appLogin";
    public static final String appSMSLogin = "/app/appSMSLogin";
    public static final String getUserInfoNew = "/app/getUserInfoNew";
    public static final String getByDwdm = "/dept/getByDwdm";
    public static final String getXJAndGwxxBySfzh = "/user/getXJAndGwxxBySfzh";
    public static final String yjList = "/msg/yjList";
    public static final String spList = "/msg/spList";
    public static final String msglist = "/msg/msglist";
    public static final String sendsave = "/msg/sendsave";

    // 日常页面，拼接在 h5url 之后
    public static final String H5_DAILY = "/daily.html";
    public static final String H5_DAILY_DZ = "/daily_dz.html";
    public static final String H5_DAILY_ZD = "/daily_zd.html";

    /**
     * Each display label here pairs with the key that has the same suffix below, such as
     * WARNING_ZH with WARNING.
     */
    public static final String MAIN_MESSAGE_TYPE_WARNING_ZH = "预警";
    public static final String MAIN_MESSAGE_TYPE_NOTIFY_ZH = "通知";
    public static final String MAIN_MESSAGE_TYPE_APPROVAL_ZH = "审批";
    public static final String MAIN_MESSAGE_TYPE_REMIND_ZH = "提醒";

    public static final String MAIN_MESSAGE_TYPE_WARNING = "warning";
    public static final String MAIN_MESSAGE_TYPE_NOTIFY = "notify";
    public static final String MAIN_MESSAGE_TYPE_APPROVAL = "approval";
    public static final String MAIN_MESSAGE_TYPE_REMIND = "remind";
}
