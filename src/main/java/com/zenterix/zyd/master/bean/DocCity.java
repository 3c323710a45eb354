/*
 * Read-only holder pairing a province name with a list of hospital names; the getter returns the
 * stored list itself, not a copy.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * A province and its hospitals.
 */
public class DocCity {

    private String province;
    private List<String> hospitalNames;

    public String getProvince() {
        return province;
    }

    public List<String> getHospitalNames() {
        return hospitalNames;
    }
}
