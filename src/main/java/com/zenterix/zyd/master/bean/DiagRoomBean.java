package com.zenterix.zyd.master.bean;

/**
 * 首页最新问诊消息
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
