/*
 * Post record reduced to the single gw field.
 */
package com.data.app.entry;

/**
 * 岗位
 */
public class GangWeiData {
    private String gw;

    public String getGw() {
        return gw;
    }

    public void setGw(String gw) {
        this.gw = gw;
    }
}
