package com.netease.nimlib.sdk.msg.model;

/** Stand-in for the instant-messaging SDK's custom (system) notification. */
public class CustomNotification {
    private final String content;

    public CustomNotification(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
