/*
 * Stores one diag record in private fields behind getters and setters, with nested cost and report
 * types held as lists. The accessors read and write fields directly, with no checks or copies.
 * Compared with DiagFromIdBean, diagResult, diseasesSummary, iconUrl, treatSuggest and diagSwitch
 * are String here, and the report's treaterId is Object, while archiveIds and diagStatus stay
 * Object. This class has no needPay, patientIconUrl, treaterImg, doctorIconUrl or diagResultTime,
 * so values copied between the two classes need conversion where the types differ.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * No constructor is declared, so fields start at null or 0 until setters run.
 */
public class DiagResBean {

    private int age;
    private long applyId;
    private String applyName;
    private String applyType;
    /**
     * archiveIds and diagStatus are typed Object, so readers must test the runtime type before
     * casting; every other scalar field is a String or a number.
     */
    private Object archiveIds;
    private long createBy;
    private long createTime;
    private String deptName;
    /**
     * A double, while ReportBean.reportPrice is an int and DiagCostBean.price is a String; adding
     * a cost price into it needs parsing, so "20" parsed gives 20.0.
     */
    private double diagPrice;
    /**
     * diagResult, diseasesSummary and treatSuggest are String here, so they can be used as text
     * without a cast, unlike the Object fields above.
     */
    private String diagResult;
    private Object diagStatus;
    private String diseasesDesc;
    private String diseasesSummary;
    private long doctorId;
    private String doctorIdCard;
    private String doctorName;
    private String doctorUserPhone;
    /**
     * startTime and endTime are long; a value that was never set reads 0, the same as an explicit
     * 0.
     */
    private long endTime;
    private String finishType;
    private String goodAt;
    private String hospitalName;
    private String iconUrl;
    private long id;
    private String idCard;
    private String jobTitle;
    private String reportIds;
    private String sexType;
    private String specialty;
    private long startTime;
    private String treatSuggest;
    private String treater;
    private long treaterId;
    private String userPhone;
    /**
     * Both lists stay null until set, and the getters return the stored reference, so callers
     * share the same list and can change it.
     */
    private List<DiagCostBean> diagCost;
    private List<ReportBean> report;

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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Returns 0.0 when never set, which looks the same as a real zero price.
     */
    public double getDiagPrice() {
        return diagPrice;
    }

    public void setDiagPrice(double diagPrice) {
        this.diagPrice = diagPrice;
    }

    public String getDiagResult() {
        return diagResult;
    }

    public void setDiagResult(String diagResult) {
        this.diagResult = diagResult;
    }

    /**
     * Returns an Object; compare the cast value with equals, because == on the returned reference
     * tests identity.
     */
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

    public String getDiseasesSummary() {
        return diseasesSummary;
    }

    public void setDiseasesSummary(String diseasesSummary) {
        this.diseasesSummary = diseasesSummary;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorIdCard() {
        return doctorIdCard;
    }

    public void setDoctorIdCard(String doctorIdCard) {
        this.doctorIdCard = doctorIdCard;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorUserPhone() {
        return doctorUserPhone;
    }

    public void setDoctorUserPhone(String doctorUserPhone) {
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

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Returns 0 for a record whose id was never set.
     */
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

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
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

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTreatSuggest() {
        return treatSuggest;
    }

    /**
     * Accepts null; nothing trims or checks the text.
     */
    public void setTreatSuggest(String treatSuggest) {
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

    /**
     * Returns the live list or null; no copy is made.
     */
    public List<DiagCostBean> getDiagCost() {
        return diagCost;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here.
     */
    public void setDiagCost(List<DiagCostBean> diagCost) {
        this.diagCost = diagCost;
    }

    public List<ReportBean> getReport() {
        return report;
    }

    /**
     * The same no-copy rule as setDiagCost applies to the report list.
     */
    public void setReport(List<ReportBean> report) {
        this.report = report;
    }

    /**
     * A cost entry whose fields are all String or number; diagSwitch is a String here, where
     * DiagFromIdBean types it Object.
     */
    public static class DiagCostBean {

        private String diagSwitch;
        private String diagType;
        private long id;
        private int minute;
        private String price;

        /**
         * Price stays as text, so callers must check it for null and then parse it before doing
         * arithmetic.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiagType() {
            return diagType;
        }

        public void setDiagType(String diagType) {
            this.diagType = diagType;
        }

        public String getDiagSwitch() {
            return diagSwitch;
        }

        public void setDiagSwitch(String diagSwitch) {
            this.diagSwitch = diagSwitch;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * minute is an int and reads 0 when unset.
         */
        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }
    }

    /**
     * A report entry without the needPay flag that DiagFromIdBean.ReportBean has.
     */
    public static class ReportBean {

        private String buyStatus;
        private String deptCode;
        /**
         * dueDate and inspectionTime are long and read 0 when unset.
         */
        private long dueDate;
        private String hospitalCode;
        private String hospitalName;
        private long id;
        private String idCard;
        private long inspectionTime;
        private String primaryKey;
        /**
         * An int price, so a double such as 30.9 taken from diagPrice would need a cast and would
         * become 30.
         */
        private int reportPrice;
        private String reportTag;
        private String suffererName;
        private String treateName;
        /**
         * An Object here, unlike the long treaterId on the outer record, so matching a report to
         * its record needs a type check and conversion first; when unset it is null, not 0.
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

        /**
         * Returns the stored Object as is; if it holds an Integer 5, equals against a boxed long 5
         * is false, because an Integer is never equal to a Long.
         */
        public Object getTreaterId() {
            return treaterId;
        }

        public void setTreaterId(Object treaterId) {
            this.treaterId = treaterId;
        }

        public String getReportTag() {
            return reportTag;
        }

        public void setReportTag(String reportTag) {
            this.reportTag = reportTag;
        }

        /**
         * buyStatus is plain text, and no accessor here derives anything from it.
         */
        public String getBuyStatus() {
            return buyStatus;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        /**
         * id is a primitive long, so a report without an id reads 0.
         */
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

        /**
         * primaryKey is a String kept alongside the numeric id; the two are stored separately, and
         * neither is derived from the other.
         */
        public String getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(String primaryKey) {
            this.primaryKey = primaryKey;
        }
    }
}
