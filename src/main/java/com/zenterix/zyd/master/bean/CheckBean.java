/*
 * A selectable list entry: a name and a checked flag that screens toggle, plus an optional id,
 * ID-card number and list of linked hospitals for patient entries. Only the name and check state
 * can be given at construction; the other fields stay null until their setters are called.
 * HospitalBean implements Serializable but CheckBean does not, so only the hospital entries can go
 * into a Bundle as Serializable.
 */
package com.zenterix.zyd.master.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One item that can be checked (a patient, a filter option).
 */
public class CheckBean {

    private String name;
    private boolean checked;
    private String id;
    private String idCard;
    /**
     * Holds whatever list is passed to setFamilyHospital, by reference; it is null until that
     * call.
     */
    private List<HospitalBean> familyHospital;

    /**
     * With this constructor checked starts as false.
     */
    public CheckBean(String name) {
        this.name = name;
    }

    public CheckBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public List<HospitalBean> getFamilyHospital() {
        return familyHospital;
    }

    public void setFamilyHospital(List<HospitalBean> familyHospital) {
        this.familyHospital = familyHospital;
    }

    /**
     * Each linked hospital's code, name and type; it has setters, so code can also build entries
     * by hand.
     */
    public static class HospitalBean implements Serializable {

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
}
