/*
 * A class with a constructor here; in the SDK, IMMessage is an interface.
 */
package com.netease.nimlib.sdk.msg.model;

/** Stand-in for the instant-messaging SDK's received chat message. */
public class IMMessage {
    private final String sessionId;
    private final String fromNick;
    private final String content;
    private final long time;

    public IMMessage(String sessionId, String fromNick, String content, long time) {
        this.sessionId = sessionId;
        this.fromNick = fromNick;
        this.content = content;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
