/*
 * Read-only province entry with its nested list of city names; with no setters it is filled by
 * reflection, and cities is null if the data leaves it out.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * A province and its cities.
 */
public class City {

    private String name;
    private List<CitiesBean> cities;

    public String getName() {
        return name;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public static class CitiesBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
