/*
 * Wrapper with one string field; callers parse its text into items themselves.
 */
package com.data.app.entry;

/**
 * 分页数据：list 为 JSON 数组文本
 */
public class ListBase {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
