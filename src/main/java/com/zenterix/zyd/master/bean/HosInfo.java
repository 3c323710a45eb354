/*
 * Read-only holder of three independent string lists; the class sets no rule linking their lengths
 * or order, and each stays null unless set by reflection.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * Doctor filter options: hospital, department, job title.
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
