/*
 * Holds a response envelope with a message, an int code, a success flag and one DataBean payload.
 * DataBean carries a person's profile fields and one UserSetEntityBean of settings, which in turn
 * holds one DiagFastSetBean and a list of DiagCostSetEntityBean entries. Every type is a mutable
 * holder: each private field is read and written only through its own getter and setter, with no
 * validation and no checks across fields. Callers reach nested values by chaining getters, so any
 * level may be null until its setter runs, and no call order is required.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * 医生信息
 */
public class DocGInfo {

    /**
     * msg, code and success are stored independently, and nothing here derives success from code,
     * so a caller checking one cannot assume the others agree.
     */
    private String msg;
    private int code;
    /**
     * Stays null until setData is called, so a chain such as getData().getName() needs a null
     * check first.
     */
    private DataBean data;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created without an enclosing DocGInfo; the two are linked
     * only through setData.
     */
    public static class DataBean {

        private String deptName;
        /**
         * Typed as Object, like qqId and weiboId, so any value can be stored here and a reader
         * must check or cast the runtime type before use.
         */
        private Object family;
        private String goodAt;
        private String hospitalName;
        private String iconUrl;
        /**
         * A primitive long, so an unset id reads as 0 rather than null, and a caller cannot tell
         * "never set" from a real 0.
         */
        private long id;
        /**
         * idCard, identBack, identFront and the certificate fields are plain strings; no format or
         * length is checked when they are set.
         */
        private String idCard;
        private String identBack;
        private String identFront;
        private String jobTitle;
        private String jobTitleCert;
        private String name;
        private String practiceCert;
        private Object qqId;
        private String specialty;
        private String userPhone;
        /**
         * Null until set; the settings object is held by reference, so changes made through this
         * reference later are seen by every holder of it.
         */
        private UserSetEntityBean userSetEntity;
        /**
         * userType, validFlg and verifiedStatus are free-form strings with no enum or allowed set
         * enforced here, so comparisons must match the exact text with equals.
         */
        private String userType;
        private String validFlg;
        private String verifiedStatus;
        private Object weiboId;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public Object getFamily() {
            return family;
        }

        public void setFamily(Object family) {
            this.family = family;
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

        public String getIdentBack() {
            return identBack;
        }

        public void setIdentBack(String identBack) {
            this.identBack = identBack;
        }

        public String getIdentFront() {
            return identFront;
        }

        public void setIdentFront(String identFront) {
            this.identFront = identFront;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getJobTitleCert() {
            return jobTitleCert;
        }

        public void setJobTitleCert(String jobTitleCert) {
            this.jobTitleCert = jobTitleCert;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPracticeCert() {
            return practiceCert;
        }

        public void setPracticeCert(String practiceCert) {
            this.practiceCert = practiceCert;
        }

        public Object getQqId() {
            return qqId;
        }

        public void setQqId(Object qqId) {
            this.qqId = qqId;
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

        public UserSetEntityBean getUserSetEntity() {
            return userSetEntity;
        }

        public void setUserSetEntity(UserSetEntityBean userSetEntity) {
            this.userSetEntity = userSetEntity;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getValidFlg() {
            return validFlg;
        }

        public void setValidFlg(String validFlg) {
            this.validFlg = validFlg;
        }

        public String getVerifiedStatus() {
            return verifiedStatus;
        }

        public void setVerifiedStatus(String verifiedStatus) {
            this.verifiedStatus = verifiedStatus;
        }

        public Object getWeiboId() {
            return weiboId;
        }

        public void setWeiboId(Object weiboId) {
            this.weiboId = weiboId;
        }

        /**
         * Settings record nested under DataBean; it holds one DiagFastSetBean and a list of
         * DiagCostSetEntityBean, and each of them is null until its setter is called.
         */
        public static class UserSetEntityBean {

            /**
             * adult, baby, man, woman, cons, diag, diagFast and reportAnswer are all kept as raw
             * strings; any flag meaning they carry is decided by the code that reads them, not
             * here.
             */
            private String adult;
            private String baby;
            private String cons;
            private String diag;
            private String diagFast;
            private DiagFastSetBean diagFastSet;
            private long id;
            private String man;
            private String reportAnswer;
            private String woman;
            /**
             * Null until set, not an empty list; the setter stores the caller's list reference
             * without copying it, so later edits the caller makes to that list appear here too.
             */
            private List<DiagCostSetEntityBean> diagCostSetEntity;

            public String getAdult() {
                return adult;
            }

            public void setAdult(String adult) {
                this.adult = adult;
            }

            public String getBaby() {
                return baby;
            }

            public void setBaby(String baby) {
                this.baby = baby;
            }

            public String getCons() {
                return cons;
            }

            public void setCons(String cons) {
                this.cons = cons;
            }

            public String getDiag() {
                return diag;
            }

            public void setDiag(String diag) {
                this.diag = diag;
            }

            public String getDiagFast() {
                return diagFast;
            }

            public void setDiagFast(String diagFast) {
                this.diagFast = diagFast;
            }

            public DiagFastSetBean getDiagFastSet() {
                return diagFastSet;
            }

            public void setDiagFastSet(DiagFastSetBean diagFastSet) {
                this.diagFastSet = diagFastSet;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getMan() {
                return man;
            }

            public void setMan(String man) {
                this.man = man;
            }

            public String getReportAnswer() {
                return reportAnswer;
            }

            public void setReportAnswer(String reportAnswer) {
                this.reportAnswer = reportAnswer;
            }

            public String getWoman() {
                return woman;
            }

            public void setWoman(String woman) {
                this.woman = woman;
            }

            /**
             * Returns the stored list itself, so adding to or removing from the result changes
             * this bean's contents.
             */
            public List<DiagCostSetEntityBean> getDiagCostSetEntity() {
                return diagCostSetEntity;
            }

            public void setDiagCostSetEntity(List<DiagCostSetEntityBean> diagCostSetEntity) {
                this.diagCostSetEntity = diagCostSetEntity;
            }

            /**
             * A single setting record referenced by diagFastSet; it has its own long id that is
             * separate from the enclosing UserSetEntityBean id.
             */
            public static class DiagFastSetBean {

                private String doctorType;
                /**
                 * fastTime and price are strings, so any arithmetic needs parsing by the caller,
                 * for example new BigDecimal(price); a null or non-numeric value fails at that
                 * parse, not in this setter.
                 */
                private String fastTime;
                private long id;
                private String price;

                public String getDoctorType() {
                    return doctorType;
                }

                public void setDoctorType(String doctorType) {
                    this.doctorType = doctorType;
                }

                public String getFastTime() {
                    return fastTime;
                }

                public void setFastTime(String fastTime) {
                    this.fastTime = fastTime;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            /**
             * One entry of the diagCostSetEntity list; entries carry their own ids, and no
             * uniqueness across the list is enforced, so duplicates are kept as given.
             */
            public static class DiagCostSetEntityBean {

                /**
                 * Typed as Object, so a reader must check the runtime type before treating it as a
                 * flag or a number.
                 */
                private Object diagSwitch;
                private String diagType;
                private long id;
                /**
                 * minute is a primitive int that defaults to 0 when unset, while price stays a
                 * string; no calculation here links the two.
                 */
                private int minute;
                private String price;

                public Object getDiagSwitch() {
                    return diagSwitch;
                }

                public void setDiagSwitch(Object diagSwitch) {
                    this.diagSwitch = diagSwitch;
                }

                public String getDiagType() {
                    return diagType;
                }

                public void setDiagType(String diagType) {
                    this.diagType = diagType;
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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
