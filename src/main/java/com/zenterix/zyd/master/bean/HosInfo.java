package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * 医生筛选条件：医院、科室、职称
 */
public class HosInfo {

    private List<String> hospitalName;
    private List<String> deptName;
    private List<String> jobTitle;

    public List<String> getHospitalName() {
        return hospitalName;
    }

    public List<String> getDeptName() {
        return deptName;
    }

    public List<String> getJobTitle() {
        return jobTitle;
    }
}
