/*
 * Holder of the current user's profile: ids and contact data, an avatar link, verification and
 * completeness flags as strings, ID card image links and a list of visit hospitals. Most fields
 * are read-only; only the avatar link, the two completeness flags and the hospital list have
 * setters, so only those can be changed in code. The nested HospitalBean is separate from the
 * top-level class of that name and shadows it inside UserBean.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * Info of the patient (the current user).
 */
public class UserBean {

    private long id;
    private String name;
    private String idCard;
    private String userPhone;
    private String iconUrl;//头像
    private String verifiedStatus;//okAuth 已认证，noAuth 未认证
    private String cardType;//NO 身份信息未补全
    private String inforType;//NO 资料未补全
    private String identFront;//身份证正面
    private String identBack;//身份证反面
    /**
     * Default null; setHospital stores the given list itself.
     */
    private List<HospitalBean> hospital;//就诊医院

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getInforType() {
        return inforType;
    }

    public void setInforType(String inforType) {
        this.inforType = inforType;
    }

    public String getIdentFront() {
        return identFront;
    }

    public String getIdentBack() {
        return identBack;
    }

    public List<HospitalBean> getHospital() {
        return hospital;
    }

    public void setHospital(List<HospitalBean> hospital) {
        this.hospital = hospital;
    }

    public static class HospitalBean {

        /**
         * Stored as hopitalCode and read with getHopitalCode, but written with setHospitalCode, so
         * code that matches by property name must allow for both spellings.
         */
        private String hopitalCode;
        private String hospitalName;
        private String hospitalType;//zyd 为本平台医院

        public String getHopitalCode() {
            return hopitalCode;
        }

        public void setHospitalCode(String hopitalCode) {
            this.hopitalCode = hopitalCode;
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
