package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * 一级科室及其二级科室
 */
public class Department {

    private String deptName;
    private List<String> levelDeptName;

    public String getDeptName() {
        return deptName;
    }

    public List<String> getLevelDeptName() {
        return levelDeptName;
    }
}
