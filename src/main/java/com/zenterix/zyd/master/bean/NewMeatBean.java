/*
 * Holds a boolean flag that defaults to false and a tip message string, each behind a plain getter
 * and setter.
 */
package com.zenterix.zyd.master.bean;

public class NewMeatBean {

    private boolean synType;
    private String tipInfo;

    public boolean isSynType() {
        return synType;
    }

    public void setSynType(boolean synType) {
        this.synType = synType;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }
}
