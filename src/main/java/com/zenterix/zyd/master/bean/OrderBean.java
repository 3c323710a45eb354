/*
 * Describes one order: its creator, a dollar string, a price, start and expiry times, an order
 * number, a pay order type and two lists of related ids. Each sits behind a plain getter and
 * setter with no checks.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

public class OrderBean {

    /**
     * createBy : string
     * dollar : string
     * expireTime : 0
     * orderNumber : 0
     * payOrderType : string
     * price : 0
     * startTime : 0
     */

    private String createBy;
    private String dollar;
    /**
     * Times are bare longs with no unit attached. They read 0 until set, and no method here checks
     * that expireTime comes after startTime.
     */
    private long expireTime;
    private long orderNumber;
    private String payOrderType;
    /**
     * An int here, unlike the String prices in MyConsBean and MyReportBean, so copying an amount
     * from either needs parsing.
     */
    private int price;
    private long startTime;
    /**
     * Lists of boxed Long, so elements may be null, and unboxing a null element into a long throws
     * NullPointerException. Both lists are kept by reference and are null until set.
     */
    private List<Long> applyId;
    private List<Long> fromId;


    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getDollar() {
        return dollar;
    }

    public void setDollar(String dollar) {
        this.dollar = dollar;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPayOrderType() {
        return payOrderType;
    }

    public void setPayOrderType(String payOrderType) {
        this.payOrderType = payOrderType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<Long> getApplyId() {
        return applyId;
    }

    public void setApplyId(List<Long> applyId) {
        this.applyId = applyId;
    }

    public List<Long> getFromId() {
        return fromId;
    }

    public void setFromId(List<Long> fromId) {
        this.fromId = fromId;
    }
}
