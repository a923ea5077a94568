/*
 * Department record reduced to the single jglx field.
 */
package com.data.app.entry;

/**
 * 部门：jglx 为机构类型
 */
public class BuMenData {
    private String jglx;

    public String getJglx() {
        return jglx;
    }

    public void setJglx(String jglx) {
        this.jglx = jglx;
    }
}
