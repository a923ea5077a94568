package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Stand-in for the instant-messaging SDK's event observer. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
