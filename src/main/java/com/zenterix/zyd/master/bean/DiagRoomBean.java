package com.zenterix.zyd.master.bean;

/**
 * The latest diagnosis message shown on the home page.
 */
public class DiagRoomBean {

    private String msg;
    private long applyId;
    private String applyType;

    public String getMsg() {
        return msg;
    }

    public long getApplyId() {
        return applyId;
    }

    public String getApplyType() {
        return applyType;
    }
}
