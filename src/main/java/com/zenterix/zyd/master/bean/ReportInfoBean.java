package com.zenterix.zyd.master.bean;

/**
 * Report list item. Compared with ReportFromIdBean.DicomBean it adds treaterId, checked and
 * reportDetailStatus and has no buyStatus.
 */
public class ReportInfoBean {

    private String reportTag;
    private String primaryKey;
    private String hospitalName;
    private String hospitalCode;

    /**
     * Primitives: an unset treaterId reads 0, needPay reads false and reportPrice reads 0. None of
     * them can be null.
     */
    private long treaterId;
    private boolean needPay;
    private int reportPrice;


    private long dueDate;
    private long id;
    private String idCard;
    private String deptCode;
    private long inspectionTime;
    private String suffererName;
    private String treateName;
    /**
     * Every new instance starts unselected. Only setChecked changes this flag.
     */
    private boolean checked = false;

    /**
     * No counterpart in DicomBean. Null until set.
     */
    private String reportDetailStatus;
    public String getReportDetailStatus() {
        return reportDetailStatus;
    }

    public void setReportDetailStatus(String reportDetailStatus) {
        this.reportDetailStatus = reportDetailStatus;
    }


    public long getTreaterId() {
        return treaterId;
    }

    public void setTreaterId(long treaterId) {
        this.treaterId = treaterId;
    }


    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }


    public int getReportPrice() {
        return reportPrice;
    }

    public void setReportPrice(int reportPrice) {
        this.reportPrice = reportPrice;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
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
}
