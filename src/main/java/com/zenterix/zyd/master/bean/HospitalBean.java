/*
 * Read-only holder for a hospital's code, name, binding state, card hint, help link and a report
 * count.
 */
package com.zenterix.zyd.master.bean;

/**
 * A hospital where a card can be bound.
 */
public class HospitalBean {

    private String hospitalCode;
    private String hospitalName;
    /**
     * The status is a plain string that the class never checks, so comparisons must use the exact
     * listed values.
     */
    private String bindStatus;//AUTHENTICATING 审核中，UN_BINDED 未绑定，BINDED 已绑定，OTHER
    private String tips;//卡号提示
    private String helpUrl;
    private int reportNum;

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public String getTips() {
        return tips;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public int getReportNum() {
        return reportNum;
    }
}
