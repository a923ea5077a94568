package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Stand-in for the instant-messaging SDK's message service. */
public interface MsgService {
    void deleteRecentContact2(String account, SessionTypeEnum sessionType);
}
