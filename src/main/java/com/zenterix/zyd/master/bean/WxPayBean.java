/*
 * Read-only holder of five strings (merchant number, prepay id, nonce, time stamp and signature),
 * all kept as text, including the time stamp.
 */
package com.zenterix.zyd.master.bean;

/**
 * WeChat Pay order parameters.
 */
public class WxPayBean {

    private String mchId;//商户号
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getMchId() {
        return mchId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
