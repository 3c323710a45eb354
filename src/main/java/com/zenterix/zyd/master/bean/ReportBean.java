/*
 * Holds one consultation report's details plus a checked flag: department, hospital, patient,
 * inspection time as text, tags, price and status codes. Each field sits behind a plain getter and
 * setter. The fields mirror MyReportBean.ReportBean except that hospitalCode and needPay are
 * absent and checked exists only here. The two types are therefore not interchangeable, and values
 * must be copied field by field.
 */
package com.zenterix.zyd.master.bean;

/**
 * 会诊报告项目类
 */
public class ReportBean {

    private String deptName;
    private String hospitalName;
    private String idCard;
    private String imageFinish;
    /**
     * Text rather than a long as in MyConsBean.ReportBean, so ordering or date arithmetic needs
     * parsing first.
     */
    private String inspectionTime;
    /**
     * A String key; this type has no numeric id field alongside it.
     */
    private String primaryKey;
    private String reportFinish;
    private String reportTag;
    private String sourceOfPatients;
    private String suffererName;
    private String treateName;
    private String ehrId;
    /**
     * Primitive ints read 0 when unset, so a price or ehrStatus of 0 cannot be told apart from a
     * missing value.
     */
    private int price;
    private int ehrStatus;


    /**
     * The only field with an explicit initializer. It starts false on every new instance, and only
     * setChecked changes it, independent of every other field.
     */
    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getImageFinish() {
        return imageFinish;
    }

    public void setImageFinish(String imageFinish) {
        this.imageFinish = imageFinish;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getReportFinish() {
        return reportFinish;
    }

    public void setReportFinish(String reportFinish) {
        this.reportFinish = reportFinish;
    }

    public String getReportTag() {
        return reportTag;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    public String getSourceOfPatients() {
        return sourceOfPatients;
    }

    public void setSourceOfPatients(String sourceOfPatients) {
        this.sourceOfPatients = sourceOfPatients;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getTreateName() {
        return treateName;
    }

    public void setTreateName(String treateName) {
        this.treateName = treateName;
    }

    public String getEhrId() {
        return ehrId;
    }

    public void setEhrId(String ehrId) {
        this.ehrId = ehrId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getEhrStatus() {
        return ehrStatus;
    }

    public void setEhrStatus(int ehrStatus) {
        this.ehrStatus = ehrStatus;
    }
}
