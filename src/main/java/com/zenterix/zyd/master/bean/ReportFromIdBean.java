package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * Prices here are Strings (diagPrice, and price in ReportAnswerSetBean), while
 * DicomBean.reportPrice is an int. Any arithmetic across them needs parsing first.
 */
public class ReportFromIdBean {

    private String diagPrice;
    private String dicomDesc;
    private DicomDoctorBean dicomDoctor;
    /**
     * ecgDesc and ecgDoctor are typed Object, so they are kept in whatever shape they arrive.
     * Callers must check the runtime type before casting.
     */
    private Object ecgDesc;
    private Object ecgDoctor;
    /**
     * Null until set. getDicom hands back the stored list itself, not a copy.
     */
    private List<DicomBean> dicom;

    public String getDiagPrice() {
        return diagPrice;
    }

    public void setDiagPrice(String diagPrice) {
        this.diagPrice = diagPrice;
    }

    public String getDicomDesc() {
        return dicomDesc;
    }

    public void setDicomDesc(String dicomDesc) {
        this.dicomDesc = dicomDesc;
    }

    public DicomDoctorBean getDicomDoctor() {
        return dicomDoctor;
    }

    public void setDicomDoctor(DicomDoctorBean dicomDoctor) {
        this.dicomDoctor = dicomDoctor;
    }

    public Object getEcgDesc() {
        return ecgDesc;
    }

    public void setEcgDesc(Object ecgDesc) {
        this.ecgDesc = ecgDesc;
    }

    public Object getEcgDoctor() {
        return ecgDoctor;
    }

    public void setEcgDoctor(Object ecgDoctor) {
        this.ecgDoctor = ecgDoctor;
    }

    public List<DicomBean> getDicom() {
        return dicom;
    }

    public void setDicom(List<DicomBean> dicom) {
        this.dicom = dicom;
    }

    /**
     * Declared after the accessors above, which Java allows. Elements are untyped and come back as
     * Object.
     */
    private List<?> ecg;

    public List<?> getEcg() {
        return ecg;
    }

    public void setEcg(List<?> ecg) {
        this.ecg = ecg;
    }

    /**
     * Doctor profile carried inside the payload. Its answer settings sit in reportAnswerSet, which
     * is null until set.
     */
    public static class DicomDoctorBean {

        private String deptName;
        private ReportAnswerSetBean reportAnswerSet;
        private String specialty;
        private String goodAt;
        private String idCard;
        private String jobTitle;
        private String userPhone;
        private String hospitalName;
        private String label;
        private String validFlg;
        private String name;
        private String verifiedStatus;
        /**
         * Typed Object rather than String, so callers must cast or call toString, and must handle
         * null.
         */
        private Object iconUrl;
        /**
         * Primitive long: an unset id reads 0, so 0 cannot be told apart from a missing value.
         */
        private long id;
        private String userType;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public ReportAnswerSetBean getReportAnswerSet() {
            return reportAnswerSet;
        }

        public void setReportAnswerSet(ReportAnswerSetBean reportAnswerSet) {
            this.reportAnswerSet = reportAnswerSet;
        }

        public String getSpecialty() {
            return specialty;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        public String getGoodAt() {
            return goodAt;
        }

        public void setGoodAt(String goodAt) {
            this.goodAt = goodAt;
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

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValidFlg() {
            return validFlg;
        }

        public void setValidFlg(String validFlg) {
            this.validFlg = validFlg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVerifiedStatus() {
            return verifiedStatus;
        }

        public void setVerifiedStatus(String verifiedStatus) {
            this.verifiedStatus = verifiedStatus;
        }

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

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * price is kept as a String while partNum is a primitive int, which reads 0 when unset.
         */
        public static class ReportAnswerSetBean {

            private String reportAnswerType;
            private String price;
            private String report;
            private int partNum;

            public String getReportAnswerType() {
                return reportAnswerType;
            }

            public void setReportAnswerType(String reportAnswerType) {
                this.reportAnswerType = reportAnswerType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getReport() {
                return report;
            }

            public void setReport(String report) {
                this.report = report;
            }

            public int getPartNum() {
                return partNum;
            }

            public void setPartNum(int partNum) {
                this.partNum = partNum;
            }
        }
    }

    /**
     * Shares most fields with ReportInfoBean. This type has buyStatus, which ReportInfoBean lacks,
     * while ReportInfoBean adds treaterId, checked and reportDetailStatus. Copying between them
     * must set or drop these.
     */
    public static class DicomBean {

        private long id;
        private String primaryKey;
        private String treateName;
        private String hospitalCode;
        private String hospitalName;
        private long inspectionTime;
        private String suffererName;
        private String reportTag;
        /**
         * An int here, unlike diagPrice and ReportAnswerSetBean.price, which are Strings.
         */
        private int reportPrice;
        private String buyStatus;
        private long dueDate; //过期时间
        private String idCard;
        private String deptCode;


        /**
         * needPay is declared below these accessors. As a primitive boolean it reads false until
         * set.
         */
        public boolean isNeedPay() {
            return needPay;
        }

        public void setNeedPay(boolean needPay) {
            this.needPay = needPay;
        }

        private boolean needPay;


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
