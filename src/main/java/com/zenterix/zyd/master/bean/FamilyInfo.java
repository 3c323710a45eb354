/*
 * Holds the user's own hospitals and a list of family members, each member with a hospital list of
 * their own. HospitalBean and FamilyHospitalBeanX have the same three string fields with getters
 * and setters, so values can be copied field by field between them. FamilyBean has setters for
 * everything except verifiedType, so a member can be built in code, but its verification value
 * only arrives by reflection. Both top-level lists have getters only.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * Family members and the hospitals they visit.
 */
public class FamilyInfo {

    private List<HospitalBean> hospital;//本人就诊医院
    private List<FamilyBean> family;

    public List<HospitalBean> getHospital() {
        return hospital;
    }

    public List<FamilyBean> getFamily() {
        return family;
    }

    /**
     * Inside FamilyInfo this nested class shadows the top-level HospitalBean of the same package,
     * so the hospital list above holds this type.
     */
    public static class HospitalBean {

        private String hospitalCode;
        private String hospitalName;
        private String hospitalType;//zyd 为本平台医院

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

        public String getHospitalType() {
            return hospitalType;
        }

        public void setHospitalType(String hospitalType) {
            this.hospitalType = hospitalType;
        }
    }

    /**
     * A family member; also used to hold the current patient.
     */
    public static class FamilyBean {

        /**
         * Primitive id, so a member built in code without setId has id 0.
         */
        private long id;
        private String name;
        private String idCard;
        /**
         * No setter, so a FamilyBean built with new keeps this null.
         */
        private String verifiedType;//okAuth 已认证
        /**
         * Default null; setFamilyHospital stores the given list itself, so later changes to that
         * list show through here.
         */
        private List<FamilyHospitalBeanX> familyHospital;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getVerifiedType() {
            return verifiedType;
        }

        public List<FamilyHospitalBeanX> getFamilyHospital() {
            return familyHospital;
        }

        public void setFamilyHospital(List<FamilyHospitalBeanX> familyHospital) {
            this.familyHospital = familyHospital;
        }

        public static class FamilyHospitalBeanX {

            private String hospitalCode;
            private String hospitalName;
            private String hospitalType;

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

            public String getHospitalType() {
                return hospitalType;
            }

            public void setHospitalType(String hospitalType) {
                this.hospitalType = hospitalType;
            }
        }
    }
}
