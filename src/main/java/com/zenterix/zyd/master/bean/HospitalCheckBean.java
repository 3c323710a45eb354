/*
 * Filter option whose code, name and type are fixed at construction; the checked flag is its only
 * mutable field.
 */
package com.zenterix.zyd.master.bean;

/**
 * One hospital filter option.
 */
public class HospitalCheckBean {

    /**
     * Spelled hopitalCode, and the getter follows that spelling as getHopitalCode.
     */
    private String hopitalCode;
    private String hospitalName;
    private String hospitalType;//zyd 为本平台医院
    private boolean checked;

    /**
     * Leaves checked false, so an option built this way starts unselected.
     */
    public HospitalCheckBean(String hopitalCode, String hospitalName, String hospitalType) {
        this.hopitalCode = hopitalCode;
        this.hospitalName = hospitalName;
        this.hospitalType = hospitalType;
    }

    /**
     * Like the three-argument constructor, but also sets the initial checked state.
     */
    public HospitalCheckBean(String hopitalCode, String hospitalName, String hospitalType, boolean checked) {
        this.hopitalCode = hopitalCode;
        this.hospitalName = hospitalName;
        this.hospitalType = hospitalType;
        this.checked = checked;
    }

    public String getHopitalCode() {
        return hopitalCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalType() {
        return hospitalType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
