/*
 * Work notice row: an id, the text, a send time kept as an unparsed string, and a read flag.
 */
package com.data.app.entry;

/**
 * 工作通知
 */
public class WorkTzData {
    private String id;
    private String pushContent;
    private String sendTime;
    /**
     * Plain int: it stays 0 when the JSON omits it, and nothing here limits it to particular
     * values.
     */
    private int readFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }
}
