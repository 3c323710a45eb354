/*
 * Stores one diag record in private fields behind getters and setters, plus two nested types for
 * cost entries and reports that the record keeps as lists. Each accessor reads or writes its field
 * directly, with no checks, copies or derived values, so setters accept null and any number.
 * Several fields, such as archiveIds, diagResult, diagStatus and iconUrl, are typed Object, so
 * they hold whatever runtime type the caller supplies, and readers must test and cast them before
 * use. The field set and several types differ from DiagResBean, so values moved between the two
 * classes need conversion.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves every field at null or 0 until setters
 * run.
 */
public class DiagFromIdBean {

    private int age;
    private long applyId;
    private String applyName;
    private String applyType;
    /**
     * Object-typed, like diagResult, diagStatus, diseasesSummary, doctorIconUrl, iconUrl and
     * treatSuggest below; a reader gets whatever instance was stored, so a String check or cast is
     * needed before treating it as text.
     */
    private Object archiveIds;
    private long createBy;
    private long createTime;
    private String deptName;
    /**
     * A double here, while ReportBean.reportPrice is an int and DiagCostBean.price is a String, so
     * comparing or summing these prices needs conversion to one type first.
     */
    private double diagPrice;
    private Object diagResult;
    /**
     * Unlike startTime and endTime, which are long, this one is an int, so assigning a long time
     * value to it needs a cast that overflows and wraps for values above 2147483647.
     */
    private int diagResultTime;
    private Object diagStatus;
    private String diseasesDesc;
    private Object diseasesSummary;
    private Object doctorIconUrl;
    private long doctorId;
    private String doctorIdCard;
    private String doctorName;
    private String doctorUserPhone;
    private long endTime;
    private String finishType;
    private String goodAt;
    private String hospitalName;
    private Object iconUrl;
    private long id;
    private String idCard;
    private String jobTitle;
    private String patientIconUrl;
    private String reportIds;
    private String sexType;
    private String specialty;
    private long startTime;
    private Object treatSuggest;
    private String treater;
    private long treaterId;
    private String userPhone;
    /**
     * diagCost and report start as null, not as empty lists; the getters return the same list
     * object that was set, so a change made through either the caller or this bean is seen by
     * both.
     */
    private List<DiagCostBean> diagCost;
    private List<ReportBean> report;
    private String treaterImg;

    public String getTreaterImg() {
        return treaterImg;
    }

    /**
     * Stores the given String as is, null included; treaterImg is kept apart from iconUrl and
     * doctorIconUrl, which are Object-typed.
     */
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Returns 0.0 when never set, and that cannot be told apart from a real zero price.
     */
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

    /**
     * Returns an int; see the field for the narrowing this imposes on time values.
     */
    public int getDiagResultTime() {
        return diagResultTime;
    }

    public void setDiagResultTime(int diagResultTime) {
        this.diagResultTime = diagResultTime;
    }

    /**
     * The return type is Object, so a caller comparing status must use equals on the cast value,
     * because == on the returned reference compares identity.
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

    /**
     * Returns Object, while patientIconUrl is a String, so the two icon fields need different
     * handling when read.
     */
    public Object getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(Object iconUrl) {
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

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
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

    /**
     * Returns the live list, or null if setDiagCost was never called or was called with null.
     */
    public List<DiagCostBean> getDiagCost() {
        return diagCost;
    }

    /**
     * Stores the given reference without copying, so later edits to the caller's list show through
     * getDiagCost.
     */
    public void setDiagCost(List<DiagCostBean> diagCost) {
        this.diagCost = diagCost;
    }

    /**
     * Returns the live report list or null; the same no-copy rule as getDiagCost applies.
     */
    public List<ReportBean> getReport() {
        return report;
    }

    public void setReport(List<ReportBean> report) {
        this.report = report;
    }

    /**
     * A cost entry whose diagSwitch is typed Object, where DiagResBean.DiagCostBean types it
     * String; price is text and minute is an int.
     */
    public static class DiagCostBean {

        private Object diagSwitch;
        private String diagType;
        /**
         * A primitive long, so a cost entry without an id reads 0.
         */
        private long id;
        private int minute;
        private String price;

        /**
         * Price comes back as the raw String and is null when unset, so parse it only after a null
         * check.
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

        public Object getDiagSwitch() {
            return diagSwitch;
        }

        public void setDiagSwitch(Object diagSwitch) {
            this.diagSwitch = diagSwitch;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }
    }

    /**
     * A report entry; compared with DiagResBean.ReportBean it adds needPay and keeps treaterId as
     * a long rather than an Object.
     */
    public static class ReportBean {

        private String buyStatus;
        private String deptCode;
        /**
         * dueDate and inspectionTime are long values and read 0 when unset.
         */
        private long dueDate;
        private String hospitalCode;
        private String hospitalName;
        private long id;
        private String idCard;
        private long inspectionTime;
        private String primaryKey;
        /**
         * An int price, so a value taken from the outer double diagPrice must be cast, which drops
         * any fraction; for example, 30.9 becomes 30.
         */
        private int reportPrice;
        private String suffererName;
        private String treateName;
        private long treaterId;
        /**
         * A boolean, so it reads false until setNeedPay(true) is called; its getter follows the
         * isX naming used for booleans.
         */
        private boolean needPay;
        private String reportTag;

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
         * Returns a long, so a report with no treater set reads 0 rather than null.
         */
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

        public String getReportTag() {
            return reportTag;
        }

        public void setReportTag(String reportTag) {
            this.reportTag = reportTag;
        }

        public String getBuyStatus() {
            // buyStatus is a String and is independent of needPay; neither accessor derives one
            // from the other.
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
