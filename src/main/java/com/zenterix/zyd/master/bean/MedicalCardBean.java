/*
 * List item for a card. The only constructor sets just the type, so card number, name, status and
 * time keep their defaults unless set by reflection.
 */
package com.zenterix.zyd.master.bean;

/**
 * One medical card.
 */
public class MedicalCardBean {

    private int type;//列表项类型：0 就诊卡，1、2 为列表末尾的操作项
    private String cardNumber;
    private String treaterName;
    private String bindStatus;
    private long createTime;

    public MedicalCardBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getTreaterName() {
        return treaterName;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public long getCreateTime() {
        return createTime;
    }
}
