/*
 * Read-only record of one consultation: its id, kind and state, the doctor and hospital, the
 * patient's description, reports, price, time and patient details.
 */
package com.zenterix.zyd.master.bean;

/**
 * One of the user's diagnoses.
 */
public class MyDiagBean {

    private long applyId;
    /**
     * The kind is a plain string compared by exact value; the class holds no enum.
     */
    private String applyType;//DIAG_FAST，DIAG_EXPERT，DIAG_ROOM
    private String finishType;//DONE，DOING
    private String doctorName;
    private String hospitalName;
    private String deptName;
    private String diseasesDesc;//病情描述
    /**
     * One string, not a list, so callers must split it on ; themselves and handle null.
     */
    private String reportIds;//报告，以 ; 分隔
    /**
     * The price is text, so sorting or summing needs parsing.
     */
    private String diagPrice;
    private long createTime;
    private String treater;//就诊人
    private String sexType;//man，woman
    /**
     * Primitive int, so a missing age reads as 0.
     */
    private int age;

    public long getApplyId() {
        return applyId;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getFinishType() {
        return finishType;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDiseasesDesc() {
        return diseasesDesc;
    }

    public String getReportIds() {
        return reportIds;
    }

    public String getDiagPrice() {
        return diagPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTreater() {
        return treater;
    }

    public String getSexType() {
        return sexType;
    }

    public int getAge() {
        return age;
    }
}
