/*
 * Holds one entry of the message module's main list as a plain mutable bean, with no logic beyond
 * getters and setters. The avatar can be given either as a string (headImage) or as an int id
 * (headImageID). The four constructors each fill a different subset of fields. Any field a
 * constructor does not take keeps the Java default (null, 0 or false), so a reader must know which
 * constructor or setters built the object before trusting a field.
 */
package com.data.app.entry;

/**
 * @Title: MessageMainInfo
 * @Description: 用于定义消息模块主页面的实体类
 */
public class MessageMainInfo {
    /**
     * Only the first, second and fourth constructors set this, so an object built from an int
     * avatar id has it null.
     */
    private String headImage;
    /**
     * The constructor taking a String avatar and no id leaves this at 0, so 0 here can mean "no id
     * given".
     */
    private int headImageID;
    private String title;
    private String content;
    /**
     * Kept as display text; nothing here parses or orders it.
     */
    private String time;
    private boolean isShowRedPoint;
    private String id;

    /**
     * Only the eight-argument constructor and setP2pMessage write this flag; every other
     * constructor leaves it false.
     */
    private boolean isP2pMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isP2pMessage() {
        return isP2pMessage;
    }

    public void setP2pMessage(boolean p2pMessage) {
        isP2pMessage = p2pMessage;
    }

    public MessageMainInfo(String headImage, int headImageID, String title, String content, String time, boolean isShowRedPoint, String id, boolean isP2pMessage) {
        this.headImage = headImage;
        this.headImageID = headImageID;
        this.title = title;
        this.content = content;
        this.time = time;
        this.isShowRedPoint = isShowRedPoint;
        this.id = id;
        this.isP2pMessage = isP2pMessage;
    }

    /**
     * Same as the eight-argument form except that isP2pMessage is not assigned and stays false.
     */
    public MessageMainInfo(String headImage, int headImageID, String title, String content, String time, boolean isShowRedPoint, String id) {
        this.headImage = headImage;
        this.headImageID = headImageID;
        this.title = title;
        this.content = content;
        this.time = time;
        this.isShowRedPoint = isShowRedPoint;
        this.id = id;
    }

    /**
     * Leaves every field at its default, so all values must come through setters afterwards.
     */
    public MessageMainInfo() {
    }


    /**
     * Avatar by int id; headImage and id stay null and isP2pMessage stays false.
     */
    public MessageMainInfo(int headImageID, String title, String content, String time, boolean isShowRedPoint) {
        this.headImageID = headImageID;
        this.title = title;
        this.content = content;
        this.time = time;
        this.isShowRedPoint = isShowRedPoint;
    }

    /**
     * Avatar by string; headImageID stays 0, id stays null and isP2pMessage stays false.
     */
    public MessageMainInfo(String headImage, String title, String content, String time, boolean isShowRedPoint) {
        this.headImage = headImage;
        this.title = title;
        this.content = content;
        this.time = time;
        this.isShowRedPoint = isShowRedPoint;
    }

    public boolean isShowRedPoint() {
        return isShowRedPoint;
    }

    /**
     * The field keeps its "is" prefix while the setter drops it, matching JavaBean naming for
     * boolean properties.
     */
    public void setShowRedPoint(boolean showRedPoint) {
        isShowRedPoint = showRedPoint;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getHeadImageID() {
        return headImageID;
    }

    public void setHeadImageID(int headImageID) {
        this.headImageID = headImageID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
