/*
 * Name-value pair whose value can be any Object; it has no setters, so it cannot change after
 * construction.
 */
package com.data.app.okhttp;

public class RequestParameter {
    private String key;
    private Object obj;

    public RequestParameter(String key, Object obj) {
        this.key = key;
        this.obj = obj;
    }

    public String getKey() {
        return key;
    }

    public Object getObj() {
        return obj;
    }
}
