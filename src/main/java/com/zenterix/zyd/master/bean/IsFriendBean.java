/*
 * Holds one user's profile along with a follow flag. It carries a user id, age and sex, the
 * doctor's department, hospital, job title, strengths, specialty, name and icon address, and the
 * patient's name and icon address. Each field sits behind a plain getter and setter. No method
 * checks or converts a value, so whatever a setter receives, null included, is exactly what the
 * matching getter returns.
 */
package com.zenterix.zyd.master.bean;

public class IsFriendBean {

    //用户信息
    private long userId;
    /**
     * A primitive int, so an unset age reads as 0 and cannot be told apart from an age really set
     * to 0.
     */
    private int age;
    private String deptName;//科室名
    private String doctorIconUrl;
    private String doctorName;
    private String goodAt;//擅长领域
    private String hospitalName;//医院名称
    private boolean isFriend;//是否添加关注
    private String jobTitle;//职务等级
    private String patientIconUrl;
    private String patientName;
    private String sexType;//性别
    private String specialty;//专业领域

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorIconUrl() {
        return doctorIconUrl;
    }

    public void setDoctorIconUrl(String doctorIconUrl) {
        this.doctorIconUrl = doctorIconUrl;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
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
     * Under JavaBeans naming, the getter isIsFriend paired with setIsFriend describes a boolean
     * property named isFriend. Renaming either method changes the property name that any
     * introspecting code sees.
     */
    public boolean isIsFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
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

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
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
}
