package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the instant-messaging SDK's session types. */
public enum SessionTypeEnum {
    P2P
}
