/*
 * Read-only holder of a hospital's identity, grade, logo and help links, card hint and label, and
 * the number of cards already bound.
 */
package com.zenterix.zyd.master.bean;

/**
 * Card binding information of a hospital.
 */
public class HospitalTipBean {

    private String hospitalCode;
    private String hospitalName;
    /**
     * The grade is free text, not a number.
     */
    private String hospitalGrade;//等级
    private String logoUrl;
    private String helpUrl;
    private String tips;//卡号提示
    private String typeLabel;//卡号名称
    /**
     * Primitive int, so a missing value reads as 0 bound cards.
     */
    private int bindedNum;//已绑定张数

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalGrade() {
        return hospitalGrade;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getTips() {
        return tips;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public int getBindedNum() {
        return bindedNum;
    }
}
