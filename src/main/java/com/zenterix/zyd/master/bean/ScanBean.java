/*
 * Holder of a doctor's id, name, ID card number, avatar link, title, hospital and department, with
 * a getter and a setter for each field and only the implicit no-argument constructor. Because it
 * implements Serializable, it can be put into an Android Intent or Bundle as a serializable extra.
 */
package com.zenterix.zyd.master.bean;

import java.io.Serializable;

/**
 * Doctor info read from a scanned doctor QR code (fastjson fills it through the setters).
 */
public class ScanBean implements Serializable {

    /**
     * Primitive long, so a code without a doctor id leaves 0 here.
     */
    private long doctorId;
    private String name;
    private String idCard;
    private String iconUrl;
    private String jobTitle;
    private String hospitalName;
    private String deptName;

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
