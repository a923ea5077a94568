/*
 * Common response envelope: a numeric code, two possible message fields, and data kept as raw JSON
 * text for the caller to parse into the real type.
 */
package com.data.app.entry;

/**
 * 接口返回：data 为 JSON 文本
 */
public class BaseData {
    /**
     * Stays 0 when the JSON carries no code.
     */
    private int code;
    private String msg;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
