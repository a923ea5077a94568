/*
 * pushContent holds the text and openPage names a page; both are plain strings that stay null when
 * absent.
 */
package com.data.app.entry;

/**
 * 自定义通知内容
 */
public class CustomNotify {
    private String pushContent;
    private String openPage;

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getOpenPage() {
        return openPage;
    }

    public void setOpenPage(String openPage) {
        this.openPage = openPage;
    }
}
