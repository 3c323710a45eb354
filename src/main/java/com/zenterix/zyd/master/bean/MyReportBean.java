/*
 * Describes one report-based consultation request: the requesting and receiving doctors, the
 * patient, the status, price and result. It also holds exactly one attached report of the nested
 * ReportBean type. Each field is a private value behind a getter and setter that store and return
 * it unchanged, so nulls and defaults pass straight through. The nested type has the same report
 * fields, with the same types, as the top-level ReportBean. It adds hospitalCode and needPay and
 * has no checked flag, so objects of the two types cannot be assigned to each other and must be
 * copied field by field.
 */
package com.zenterix.zyd.master.bean;

public class MyReportBean {

    private int age;
    /**
     * Kept separate from id and reportId; no code here keeps these identifiers consistent with one
     * another.
     */
    private long applyId;
    private String applyName;//申请项目名称
    private String applyType;//申请类型
    /**
     * A long here, while OrderBean keeps its createBy as a String, so passing the value from one
     * to the other needs a conversion.
     */
    private long createBy;//申请医生
    private String deptName;//科室
    private long doctorId;//接收方医生id
    private String doctorName;//接收方医生名字
    private String finishType;//状态
    private String hospitalName;
    /**
     * Primitive long ids read 0 when never set, which cannot be told apart from a real id of 0.
     */
    private long id;
    private String idCard;


    /**
     * Typed Object, so the getter returns whatever was stored, or null by default. Casting the
     * result to String throws ClassCastException if another type was assigned.
     */
    private Object problemDesc;//申请目的
    /**
     * Holds a single report of the nested ReportBean type below, not
     * com.zenterix.zyd.master.bean.ReportBean.
     */
    private ReportBean report;
    /**
     * A String, unlike the long ids above, so comparing it with them needs parsing.
     */
    private String reportId;//申请单号
    /**
     * Text here, while the nested report's price is an int. Any total across the two needs
     * Integer.parseInt or similar, which throws on null or non-numeric text.
     */
    private String reportPrice;//申请金额
    private String reportResult;//会诊结果
    private String sexType;
    private String treater;//患者名称
    private long treaterId;//患者id

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getFinishType() {
        return finishType;
    }

    public void setFinishType(String finishType) {
        this.finishType = finishType;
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

    public Object getProblemDesc() {
        return problemDesc;
    }

    public void setProblemDesc(Object problemDesc) {
        this.problemDesc = problemDesc;
    }

    public ReportBean getReport() {
        return report;
    }

    /**
     * Stores the reference without copying, so later changes to the passed report object show
     * through getReport.
     */
    public void setReport(ReportBean report) {
        this.report = report;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportPrice() {
        return reportPrice;
    }

    public void setReportPrice(String reportPrice) {
        this.reportPrice = reportPrice;
    }

    public String getReportResult() {
        return reportResult;
    }

    public void setReportResult(String reportResult) {
        this.reportResult = reportResult;
    }

    public String getSexType() {
        return sexType;
    }

    public void setSexType(String sexType) {
        this.sexType = sexType;
    }

    public String getTreater() {
        return treater;
    }

    public void setTreater(String treater) {
        this.treater = treater;
    }

    public long getTreaterId() {
        return treaterId;
    }

    public void setTreaterId(long treaterId) {
        this.treaterId = treaterId;
    }

    /**
     * Its getters and setters match the field names exactly. A copy into the top-level ReportBean
     * can therefore pair them one to one, skipping hospitalCode and needPay.
     */
    public static class ReportBean {

        private String deptName;//科室
        private String idCard;
        /**
         * A String here but a long in MyConsBean.ReportBean, so times cannot move between the two
         * types without parsing or formatting.
         */
        private String inspectionTime;//检查时间
        private String ehrId;
        private String hospitalName;//报告归档方

        private String reportFinish;
        private String treateName;
        private String hospitalCode;
        /**
         * A primitive boolean that defaults to false, so a report whose flag was never set reads
         * as not needing payment.
         */
        private boolean needPay;
        private String imageFinish;
        /**
         * Defaults to 0 when unset; no unit is stated and no method converts it.
         */
        private int price;

        private String reportTag;//标签名称
        private String sourceOfPatients;
        private String suffererName;
        private String primaryKey;
        /**
         * A bare int with no allowed range checked here; it reads 0 if never set.
         */
        private int ehrStatus;

        public int getEhrStatus() {
            return ehrStatus;
        }

        public void setEhrStatus(int ehrStatus) {
            this.ehrStatus = ehrStatus;
        }

        public String getHospitalCode() {
            return hospitalCode;
        }

        public void setHospitalCode(String hospitalCode) {
            this.hospitalCode = hospitalCode;
        }

        public boolean isNeedPay() {
            return needPay;
        }

        public void setNeedPay(boolean needPay) {
            this.needPay = needPay;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getInspectionTime() {
            return inspectionTime;
        }

        public void setInspectionTime(String inspectionTime) {
            this.inspectionTime = inspectionTime;
        }

        public String getEhrId() {
            return ehrId;
        }

        public void setEhrId(String ehrId) {
            this.ehrId = ehrId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getReportFinish() {
            return reportFinish;
        }

        public void setReportFinish(String reportFinish) {
            this.reportFinish = reportFinish;
        }

        public String getTreateName() {
            return treateName;
        }

        public void setTreateName(String treateName) {
            this.treateName = treateName;
        }

        public String getImageFinish() {
            return imageFinish;
        }

        public void setImageFinish(String imageFinish) {
            this.imageFinish = imageFinish;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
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

        public String getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(String primaryKey) {
            this.primaryKey = primaryKey;
        }

        public String getSourceOfPatients() {
            return sourceOfPatients;
        }

        public void setSourceOfPatients(String sourceOfPatients) {
            this.sourceOfPatients = sourceOfPatients;
        }
    }
}
