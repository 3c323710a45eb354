/*
 * Describes one consultation application: the applying doctor, the patient (treater), the request
 * and its result, prices and timestamps. It also holds a list of consulted doctors and a list of
 * attached reports, each in its own nested type. Every field sits behind a getter and setter that
 * store and return the value as given, with no validation or conversion. Several fields are typed
 * Object, so callers must check the runtime type before casting. The ids and times are primitive
 * longs that read 0 when never set.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

public class MyConsBean {

    /**
     * A primitive int, so an unset age reads as 0.
     */
    private int age;
    /**
     * Typed Object rather than String, so the getter hands back whatever was stored and returns
     * null until a value is set. Casting the result to String throws ClassCastException if some
     * other type was assigned.
     */
    private Object applyDoctorIconUrl;
    /**
     * A primitive long, so 0 is returned both for an id that was never set and for an id
     * explicitly set to 0.
     */
    private long applyDoctorId;
    private String applyDoctorName;//医生名称
    /**
     * Like the other Object fields, this phone value may be of any type. String.valueOf avoids a
     * cast, but it yields the text "null" when nothing was set.
     */
    private Object applyDoctorUserPhone;//医生手机
    private String applyGoal;//申请内容
    /**
     * Kept apart from the id field below. The two have separate setters, and nothing here keeps
     * them in step.
     */
    private long applyId;//会诊单号
    private String applyName;//申请项目名称
    private String applyType;//申请类型
    /**
     * Typed Object like the icon and phone fields, with no element type enforced, so a caller may
     * find a String, a list or null here.
     */
    private Object archiveIds;//归档单号
    private String consResult;//会诊结果
    /**
     * A bare long with no unit or time zone attached. It reads 0 when never set, and formatting is
     * left to callers.
     */
    private long consResultTime;//结果反馈时间
    private String consType;//普通/特需
    private String deptName;//科室
    private String dollar;
    /**
     * Like consResultTime, a plain long that reads 0 if never set. No method here compares it with
     * the current time.
     */
    private long endTime;//过期时间
    /**
     * Status held as free text; no set of allowed values is enforced here.
     */
    private String finishType;//状态
    private String groupId;
    private String hospitalName;//医院名称

    private long id;
    private String idCard;
    private String jobTitle;
    private Object patientIconUrl;
    /**
     * The amount is text, as is dollar, so summing or comparing amounts first needs a parse such
     * as Integer.parseInt or new BigDecimal. Either throws on null or non-numeric text.
     */
    private String price;//申请金额
    /**
     * A single String rather than a list, and no code here relates it to the report list below.
     * The two can disagree if they are set independently.
     */
    private String reportIds;//申请的报告ids
    private String sexType;
    private String treater;//患者名称
    private long treaterId;//患者ID
    private Object userPhone;//患者手机号
    /**
     * Both lists are stored and returned by reference, never copied, and stay null until their
     * setter runs. Callers iterating over them should check for null first.
     */
    private List<ConsDoctorBean> consDoctor;
    private List<ReportBean> report;


    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Object getApplyDoctorIconUrl() {
        return applyDoctorIconUrl;
    }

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

    public Object getApplyDoctorUserPhone() {
        return applyDoctorUserPhone;
    }

    public void setApplyDoctorUserPhone(Object applyDoctorUserPhone) {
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

    public String getDollar() {
        return dollar;
    }

    public void setDollar(String dollar) {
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

    public Object getPatientIconUrl() {
        return patientIconUrl;
    }

    public void setPatientIconUrl(Object patientIconUrl) {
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

    public Object getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(Object userPhone) {
        this.userPhone = userPhone;
    }

    public List<ConsDoctorBean> getConsDoctor() {
        return consDoctor;
    }

    public void setConsDoctor(List<ConsDoctorBean> consDoctor) {
        this.consDoctor = consDoctor;
    }

    public List<ReportBean> getReport() {
        return report;
    }

    public void setReport(List<ReportBean> report) {
        this.report = report;
    }

    /**
     * One consulted doctor's entry: the accepting doctor's id and name, an opinion typed Object
     * that stays null until set, and a creation time kept as a bare long.
     */
    public static class ConsDoctorBean {

        private long acceptId;
        private String acceptName;
        private Object consOpinion;
        private long createTime;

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

        public Object getConsOpinion() {
            return consOpinion;
        }

        public void setConsOpinion(Object consOpinion) {
            this.consOpinion = consOpinion;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * This nested ReportBean is a different type from com.zenterix.zyd.master.bean.ReportBean and from
     * MyReportBean.ReportBean, so imports must name the right one. Its reportPrice is an int,
     * while the outer price is a String.
     */
    public static class ReportBean {

        private String idCard;
        /**
         * Dates here are longs, while MyReportBean.ReportBean and the top-level ReportBean keep
         * inspectionTime as a String. Values therefore cannot be copied between these types
         * without converting them.
         */
        private long dueDate;
        private long inspectionTime;
        private String hospitalName;
        private int reportPrice;
        private String treateName;
        private String hospitalCode;
        /**
         * Typed Object here, while the outer treaterId is a primitive long. Comparing the two
         * needs an explicit conversion and a null check.
         */
        private Object treaterId;
        /**
         * Purchase status held as free text; no set of values is enforced.
         */
        private String buyStatus;
        private long id;
        private String suffererName;
        /**
         * A String key, separate from the long id above; nothing here ties the two together.
         */
        private String primaryKey;
        private String reportTag;
        private String deptCode;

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
