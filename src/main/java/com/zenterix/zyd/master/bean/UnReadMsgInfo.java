package com.zenterix.zyd.master.bean;

public class UnReadMsgInfo {

    public String icon;
    public long time;
    public String context;
    public int msgNum;
    public String msgFrom;
    public String orderNumber;
    public String orderType;

    /**
     * msgNum and time are primitives, so they always hold a value. The String arguments are stored
     * as given, including null.
     */
    public UnReadMsgInfo(String icon, long time, String context, int msgNum, String msgFrom, String orderNumber, String orderType) {
        this.icon = icon;
        this.time = time;
        this.context = context;
        this.msgNum = msgNum;
        this.msgFrom = msgFrom;
        this.orderNumber = orderNumber;
        this.orderType = orderType;
    }
}
