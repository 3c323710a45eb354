/*
 * Serializable holder for one record: an int bindedNum, a long id, a boolean isIdCard flag and
 * several strings for codes, names, a grade, labels and URLs. Each private field has a plain
 * getter and setter, with no validation or derived values.
 */
package com.zenterix.zyd.master.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and streams written before that change then fail to deserialize.
 */
public class HospitalNewBean implements Serializable {

    /**
     * A primitive int, so it is 0 until set and cannot express "unknown".
     */
    private int bindedNum;
    private String helpUrl;
    private String hospitalCode;
    private String hospitalGrade;
    private String hospitalName;
    private long id;
    /**
     * A primitive boolean that defaults to false; its accessors are named isIsIdCard and
     * setIsIdCard, so JavaBeans introspection reports the property as isIdCard.
     */
    private boolean isIdCard;
    private String logoUrl;
    private String tips;
    private String typeLabel;

    public int getBindedNum() {
        return bindedNum;
    }

    public void setBindedNum(int bindedNum) {
        this.bindedNum = bindedNum;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getHospitalGrade() {
        return hospitalGrade;
    }

    public void setHospitalGrade(String hospitalGrade) {
        this.hospitalGrade = hospitalGrade;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isIsIdCard() {
        return isIdCard;
    }

    public void setIsIdCard(boolean isIdCard) {
        this.isIdCard = isIdCard;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }
}
