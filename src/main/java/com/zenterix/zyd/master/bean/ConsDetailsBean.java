/*
 * Holds consultation details in private fields, each with one plain getter and one setter, plus
 * three nested list types for answering doctors, records and reports. Accessors only read or write
 * the field, with no checks, copies or defaults, so lists stay null and numbers stay zero until
 * set. Several fields are typed Object (applyDoctorIconUrl, archiveIds, dollar, and in the nested
 * types iconUrl and treaterId), so callers must check the runtime type before use. Compared with
 * ConsBean.ConsInfo, it adds consType, flowId, dollar, archiveIds and records, lacks createBy,
 * stores consResultTime as a long rather than a String, and is not Serializable.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

public class ConsDetailsBean {
    private int age;
    /**
     * Typed Object, unlike the String patientIconUrl, so a caller cannot assume a String here
     * without checking.
     */
    private Object applyDoctorIconUrl;
    private long applyDoctorId;
    private String applyDoctorName;
    private String applyDoctorUserPhone;
    private String applyGoal;
    private long applyId;
    private String applyName;
    private String applyType;
    /**
     * An Object with no element type, whereas reportIds is declared as a String.
     */
    private Object archiveIds;
    private String consResult;
    /**
     * A long here but a String in ConsBean.ConsInfo, so the two cannot share parsing or copy code
     * without conversion.
     */
    private long consResultTime;
    private String consType;
    private String deptName;
    /**
     * An Object, while price is a String; nothing in this class relates the two.
     */
    private Object dollar;
    /**
     * Time values in this class, such as endTime and consResultTime, are raw longs with no unit or
     * conversion applied.
     */
    private long endTime;
    private String finishType;
    private long flowId;
    private String groupId;
    private String hospitalName;
    private long id;
    private String idCard;
    private String jobTitle;
    private String patientIconUrl;
    /**
     * Kept as text, so any arithmetic needs parsing by the caller; ReportBean.reportPrice is an
     * int instead.
     */
    private String price;
    /**
     * A single String alongside the report list; neither setter updates the other, so they can
     * disagree.
     */
    private String reportIds;
    private String sexType;
    private String treater;
    private long treaterId;
    private String userPhone;
    /**
     * The three lists start null and stay null unless set, so callers must check for null before
     * iterating.
     */
    private List<ConsDoctorBean> consDoctor;
    private List<RecordsBean> records;
    private List<ReportBean> report;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Returns whatever the setter last stored, of any type, or null if it was never set.
     */
    public Object getApplyDoctorIconUrl() {
        return applyDoctorIconUrl;
    }

    /**
     * Accepts any object, so a non-String value is stored without complaint.
     */
    public void setApplyDoctorIconUrl(Object applyDoctorIconUrl) {
        this.applyDoctorIconUrl = applyDoctorIconUrl;
    }

    public long getApplyDoctorId() {
        return applyDoctorId;
    }

    public void setApplyDoctorId(long applyDoctorId) {
        this.applyDoctorId = applyDoctorId;
    }

    public String getApplyDoctorName() {
        return applyDoctorName;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.applyDoctorName = applyDoctorName;
    }

    public String getApplyDoctorUserPhone() {
        return applyDoctorUserPhone;
    }

    public void setApplyDoctorUserPhone(String applyDoctorUserPhone) {
        this.applyDoctorUserPhone = applyDoctorUserPhone;
    }

    public String getApplyGoal() {
        return applyGoal;
    }

    public void setApplyGoal(String applyGoal) {
        this.applyGoal = applyGoal;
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

    /**
     * Returns any type the setter received; callers must check it before treating it as ids.
     */
    public Object getArchiveIds() {
        return archiveIds;
    }

    public void setArchiveIds(Object archiveIds) {
        this.archiveIds = archiveIds;
    }

    public String getConsResult() {
        return consResult;
    }

    public void setConsResult(String consResult) {
        this.consResult = consResult;
    }

    /**
     * Returns zero if never set, as for every long field here.
     */
    public long getConsResultTime() {
        return consResultTime;
    }

    public void setConsResultTime(long consResultTime) {
        this.consResultTime = consResultTime;
    }

    public String getConsType() {
        return consType;
    }

    public void setConsType(String consType) {
        this.consType = consType;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Returns any type the setter received, or null.
     */
    public Object getDollar() {
        return dollar;
    }

    public void setDollar(Object dollar) {
        this.dollar = dollar;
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

    public long getFlowId() {
        return flowId;
    }

    public void setFlowId(long flowId) {
        this.flowId = flowId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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
     * Returns the stored list, not a copy, so edits through it change this bean.
     */
    public List<ConsDoctorBean> getConsDoctor() {
        return consDoctor;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setConsDoctor(List<ConsDoctorBean> consDoctor) {
        this.consDoctor = consDoctor;
    }

    /**
     * Returns the stored list itself; changes made through it change this bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Returns the stored list itself; changes made through it change this bean.
     */
    public List<ReportBean> getReport() {
        return report;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setReport(List<ReportBean> report) {
        this.report = report;
    }

    /**
     * One answering doctor's entry. Unlike ConsBean.ConsInfo.ConsDoctorBean, it has specialty
     * instead of summary, types iconUrl as Object, and is not Serializable.
     */
    public static class ConsDoctorBean {
        private long acceptId;
        private String acceptName;
        private String userPhone;
        private String deptName;
        private String consOpinion;
        /**
         * Object rather than String, so the getter's result needs a type check before use as a
         * link.
         */
        private Object iconUrl;
        private String goodAt;
        /**
         * A raw long with no unit conversion here; zero until set.
         */
        private long createTime;
        private String sexType;
        /**
         * Text, like the top-level price, so callers parse it before any arithmetic.
         */
        private String price;
        private String specialty;
        private String hospitalName;
        private String jobTitle;

        public long getAcceptId() {
            return acceptId;
        }

        public void setAcceptId(long acceptId) {
            this.acceptId = acceptId;
        }

        public String getAcceptName() {
            return acceptName;
        }

        public void setAcceptName(String acceptName) {
            this.acceptName = acceptName;
        }

        public String getConsOpinion() {
            return consOpinion;
        }

        public void setConsOpinion(String consOpinion) {
            this.consOpinion = consOpinion;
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
         * Returns whatever object the setter last stored, or null.
         */
        public Object getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(Object iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }

    /**
     * Pairs a record id with a handler id; these two longs are its only fields, both zero until
     * set.
     */
    public static class RecordsBean {
        private long handlerId;
        private long recordId;

        public long getHandlerId() {
            return handlerId;
        }

        public void setHandlerId(long handlerId) {
            this.handlerId = handlerId;
        }

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }
    }

    /**
     * One report entry with hospital, department, name and price fields. reportPrice is an int
     * while the other prices in this file are Strings, and treaterId is an Object while the
     * top-level treaterId is a long.
     */
    public static class ReportBean {
        private String buyStatus;
        /**
         * dueDate and inspectionTime are raw longs with no unit conversion applied here.
         */
        private long dueDate;
        private String deptCode;
        private long inspectionTime;
        private String hospitalCode;
        private String hospitalName;
        private String reportTag;
        private String suffererName;
        /**
         * Stored as an int, unlike the String prices elsewhere in this file; zero until set.
         */
        private int reportPrice;
        private String treateName;
        private String idCard;
        private String primaryKey;
        private long id;
        /**
         * Typed Object, so it may hold any value the setter receives, unlike the long treaterId on
         * the outer class.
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
         * Returns whatever object the setter last stored, or null.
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
