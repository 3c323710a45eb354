/*
 * Read-only search result with a doctor's numeric user id, name, avatar link, hospital, department
 * and title. Its fields match friendListBean one for one, but the two classes are not related by
 * type.
 */
package com.zenterix.zyd.master.bean;

/**
 * A doctor found by a search.
 */
public class findPersonBean {

    private long userId;
    private String name;
    private String iconUrl;
    private String hospitalName;
    private String deptName;
    private String occupation;//职称

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getOccupation() {
        return occupation;
    }
}
