/*
 * Read-only holder of one medical record's fields; with no setters, only reflection, such as a
 * JSON parser, can fill them.
 */
package com.zenterix.zyd.master.bean;

/**
 * One electronic medical record.
 */
public class ArchivesBean {

    private String suffererName;//患者
    private String sourceOfPatients;//就诊类型
    /**
     * A string counted in fen, one hundredth of a yuan; for example "2550" is 25.50 yuan.
     */
    private String price;//费用(分)
    private String hospitalName;
    private String chiefComplaint;//主述
    private String diagnose;//诊断

    public String getSuffererName() {
        return suffererName;
    }

    public String getSourceOfPatients() {
        return sourceOfPatients;
    }

    public String getPrice() {
        return price;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public String getDiagnose() {
        return diagnose;
    }
}
