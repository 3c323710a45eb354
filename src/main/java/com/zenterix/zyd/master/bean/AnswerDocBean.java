/*
 * Read-only holder of a report-interpreting doctor's details, with the doctor's price and quota
 * nested in ReportAnswerSetBean. There are no setters or constructors that take values, so the
 * fields can only be filled by reflection, as a JSON parser does.
 */
package com.zenterix.zyd.master.bean;

/**
 * A doctor who interprets reports.
 */
public class AnswerDocBean {

    private long id;
    private String name;
    private String iconUrl;
    private String jobTitle;
    private String hospitalName;
    private String deptName;
    private String specialty;//简介
    private String goodAt;//擅长
    /**
     * Null when the response leaves it out; callers must check before reading price or partNum.
     */
    private ReportAnswerSetBean reportAnswerSet;//解读设置

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public ReportAnswerSetBean getReportAnswerSet() {
        return reportAnswerSet;
    }

    public static class ReportAnswerSetBean {

        /**
         * A string holding yuan, so it must be parsed before any arithmetic.
         */
        private String price;//单价(元)
        private int partNum;//解读份数

        public String getPrice() {
            return price;
        }

        public int getPartNum() {
            return partNum;
        }
    }
}
