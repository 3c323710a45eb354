/*
 * Holds one record made of many flat fields: names, ids, a phone number, long time values, a
 * double price, and a list of ReportBean entries. ReportBean describes one report with its
 * hospital, dates, price and payment fields. Both classes are mutable holders whose private fields
 * are reached only through direct getters and setters, with no validation or derived values. Many
 * fields are typed Object, so readers must check the runtime type, and primitive fields read as 0
 * or false until set. No call order is required.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

public class FastRespBean {

    /**
     * age is a primitive int, so 0 is returned both when it was set to 0 and when it was never
     * set.
     */
    private int age;
    /**
     * applyId, createBy, treaterId and id are long while doctorId is int; values beyond the int
     * range cannot be stored in doctorId, so moving a long value there would need a cast that can
     * overflow.
     */
    private long applyId;
    private String applyName;
    private String applyType;
    /**
     * Declared as Object, like several other fields below, so the setter accepts any value, and
     * the getter's result needs an instanceof check or cast before use.
     */
    private Object archiveIds;
    private long createBy;
    /**
     * createTime, startTime and endTime are plain longs; this class fixes no unit and performs no
     * ordering check, so endTime is not guaranteed to be after startTime.
     */
    private long createTime;
    private Object deptName;
    private Object diagCost;
    /**
     * A double, so prices such as 0.1 + 0.2 come out as 0.30000000000000004; sums or comparisons
     * of money need rounding or BigDecimal on the caller's side.
     */
    private double diagPrice;
    private Object diagResult;
    /**
     * A primitive int that is 0 when unset; nothing here ties it to diagResult.
     */
    private int diagResultTime;
    private Object diagStatus;
    private String diseasesDesc;
    private Object diseasesSummary;
    private Object doctorIconUrl;
    private int doctorId;
    private Object doctorIdCard;
    private Object doctorName;
    private Object doctorUserPhone;
    private long endTime;
    private String finishType;
    private Object goodAt;
    private Object hospitalName;
    private String iconUrl;
    private long id;
    private String idCard;
    private Object jobTitle;
    private String patientIconUrl;
    /**
     * reportIds is a single string while report is a list; the two are stored separately and never
     * synchronised, so one can change without the other.
     */
    private String reportIds;
    private String sexType;
    private Object specialty;
    private long startTime;
    private Object treatSuggest;
    private String treater;
    private long treaterId;
    private String userPhone;
    /**
     * Null until setReport is called; the setter keeps the caller's list reference without copying
     * it.
     */
    private List<ReportBean> report;
    /**
     * treaterImg is declared last, yet its accessors come first; the order of fields and methods
     * does not affect behaviour.
     */
    private String treaterImg;

    public String getTreaterImg() {
        return treaterImg;
    }

    public void setTreaterImg(String treaterImg) {
        this.treaterImg = treaterImg;
    }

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

    public Object getArchiveIds() {
        return archiveIds;
    }

    public void setArchiveIds(Object archiveIds) {
        this.archiveIds = archiveIds;
    }

    public long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getDeptName() {
        return deptName;
    }

    public void setDeptName(Object deptName) {
        this.deptName = deptName;
    }

    public Object getDiagCost() {
        return diagCost;
    }

    public void setDiagCost(Object diagCost) {
        this.diagCost = diagCost;
    }

    public double getDiagPrice() {
        return diagPrice;
    }

    public void setDiagPrice(double diagPrice) {
        this.diagPrice = diagPrice;
    }

    public Object getDiagResult() {
        return diagResult;
    }

    public void setDiagResult(Object diagResult) {
        this.diagResult = diagResult;
    }

    public int getDiagResultTime() {
        return diagResultTime;
    }

    public void setDiagResultTime(int diagResultTime) {
        this.diagResultTime = diagResultTime;
    }

    public Object getDiagStatus() {
        return diagStatus;
    }

    public void setDiagStatus(Object diagStatus) {
        this.diagStatus = diagStatus;
    }

    public String getDiseasesDesc() {
        return diseasesDesc;
    }

    public void setDiseasesDesc(String diseasesDesc) {
        this.diseasesDesc = diseasesDesc;
    }

    public Object getDiseasesSummary() {
        return diseasesSummary;
    }

    public void setDiseasesSummary(Object diseasesSummary) {
        this.diseasesSummary = diseasesSummary;
    }

    public Object getDoctorIconUrl() {
        return doctorIconUrl;
    }

    public void setDoctorIconUrl(Object doctorIconUrl) {
        this.doctorIconUrl = doctorIconUrl;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public Object getDoctorIdCard() {
        return doctorIdCard;
    }

    public void setDoctorIdCard(Object doctorIdCard) {
        this.doctorIdCard = doctorIdCard;
    }

    public Object getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(Object doctorName) {
        this.doctorName = doctorName;
    }

    public Object getDoctorUserPhone() {
        return doctorUserPhone;
    }

    public void setDoctorUserPhone(Object doctorUserPhone) {
        this.doctorUserPhone = doctorUserPhone;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getFinishType() {
        return finishType;
    }

    public void setFinishType(String finishType) {
        this.finishType = finishType;
    }

    public Object getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(Object goodAt) {
        this.goodAt = goodAt;
    }

    public Object getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(Object hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public Object getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(Object jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getPatientIconUrl() {
        return patientIconUrl;
    }

    public void setPatientIconUrl(String patientIconUrl) {
        this.patientIconUrl = patientIconUrl;
    }

    public String getReportIds() {
        return reportIds;
    }

    public void setReportIds(String reportIds) {
        this.reportIds = reportIds;
    }

    public String getSexType() {
        return sexType;
    }

    public void setSexType(String sexType) {
        this.sexType = sexType;
    }

    public Object getSpecialty() {
        return specialty;
    }

    public void setSpecialty(Object specialty) {
        this.specialty = specialty;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Object getTreatSuggest() {
        return treatSuggest;
    }

    public void setTreatSuggest(Object treatSuggest) {
        this.treatSuggest = treatSuggest;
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

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public List<ReportBean> getReport() {
        return report;
    }

    public void setReport(List<ReportBean> report) {
        this.report = report;
    }

    /**
     * One report entry held in the report list; each entry is independent and entries with the
     * same id are not merged.
     */
    public static class ReportBean {

        private String buyStatus;
        private String deptCode;
        /**
         * dueDate and inspectionTime are longs with no unit or range check here; they default to 0
         * when unset.
         */
        private long dueDate;
        private String hospitalCode;
        private String hospitalName;
        private long id;
        private String idCard;
        private long inspectionTime;
        /**
         * needPay is a primitive boolean, so an unset value reads as false, which looks the same
         * as an explicit false.
         */
        private boolean needPay;
        private String primaryKey;
        /**
         * reportPrice is an int, while the enclosing class stores diagPrice as a double; any mixed
         * arithmetic promotes the int to double.
         */
        private int reportPrice;
        private String reportTag;
        private String suffererName;
        private String treateName;
        /**
         * Typed as Object, unlike the long treaterId of the enclosing class, so the two cannot be
         * compared directly without a type check and conversion.
         */
        private Object treaterId;

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public long getDueDate() {
            return dueDate;
        }

        public void setDueDate(long dueDate) {
            this.dueDate = dueDate;
        }

        public long getInspectionTime() {
            return inspectionTime;
        }

        public void setInspectionTime(long inspectionTime) {
            this.inspectionTime = inspectionTime;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public int getReportPrice() {
            return reportPrice;
        }

        public void setReportPrice(int reportPrice) {
            this.reportPrice = reportPrice;
        }

        public String getTreateName() {
            return treateName;
        }

        public void setTreateName(String treateName) {
            this.treateName = treateName;
        }

        public String getHospitalCode() {
            return hospitalCode;
        }

        public void setHospitalCode(String hospitalCode) {
            this.hospitalCode = hospitalCode;
        }

        public Object getTreaterId() {
            return treaterId;
        }

        public void setTreaterId(Object treaterId) {
            this.treaterId = treaterId;
        }

        public boolean isNeedPay() {
            return needPay;
        }

        public void setNeedPay(boolean needPay) {
            this.needPay = needPay;
        }

        public String getReportTag() {
            return reportTag;
        }

        public void setReportTag(String reportTag) {
            this.reportTag = reportTag;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSuffererName() {
            return suffererName;
        }

        public void setSuffererName(String suffererName) {
            this.suffererName = suffererName;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public String getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(String primaryKey) {
            this.primaryKey = primaryKey;
        }

    }
}
