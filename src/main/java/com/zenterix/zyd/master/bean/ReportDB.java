package com.zenterix.zyd.master.bean;

/**
 * Flat report record holding the same report fields as SelectReportBean.ReportInfo, plus a local
 * selection flag that is not one of the report fields.
 */
public class ReportDB {

    private String suffererName;
    private String hospitalName;
    private String hospitalCode;
    private String idCard;
    /**
     * inspectionTime and dueDate are plain longs. Nothing here converts or checks them, so their
     * units are whatever the caller stores, and an unset value reads 0.
     */
    private long inspectionTime;
    private String primaryKey;
    private String reportTag;
    private String treateName;
    private String buyStatus;
    private long dueDate;

    /**
     * Every new instance starts unselected. Only setChecked changes this flag.
     */
    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public long getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(long inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getReportTag() {
        return reportTag;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    public String getTreateName() {
        return treateName;
    }

    public void setTreateName(String treateName) {
        this.treateName = treateName;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }
}
