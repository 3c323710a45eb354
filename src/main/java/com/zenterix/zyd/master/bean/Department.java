/*
 * Read-only holder pairing one department name with a list of names; without setters, both fields
 * stay null unless filled by reflection.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * A top-level department and its sub-departments.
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
