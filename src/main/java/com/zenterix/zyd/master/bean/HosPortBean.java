/*
 * Mutable holder for an info string, a bindStatus string and a reportNumber count, each set and
 * read directly without checks.
 */
package com.zenterix.zyd.master.bean;

public class HosPortBean {

    private String info;
    private String bindStatus;


    /**
     * A primitive int, so it reads as 0 both when unset and when there are no reports.
     */
    private int reportNumber;
    public int getReportNumber() {
        return reportNumber;
    }

    public void setReportNumber(int reportNumber) {
        this.reportNumber = reportNumber;
    }


    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }
}
