package com.zenterix.zyd.master.bean;

/**
 * Prices are ints here, unlike the String prices in ReportFromIdBean, so they can be summed
 * without parsing.
 */
public class ReportPayBean {

    private int dicomPrice;
    private int reportPrice;
    private String notice;

    public int getDicomPrice() {
        return dicomPrice;
    }

    public void setDicomPrice(int dicomPrice) {
        this.dicomPrice = dicomPrice;
    }

    public int getReportPrice() {
        return reportPrice;
    }

    public void setReportPrice(int reportPrice) {
        this.reportPrice = reportPrice;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
