/*
 * Read-only holder for one ad's name, picture address and detail page address; all three stay null
 * unless set by reflection.
 */
package com.zenterix.zyd.master.bean;

/**
 * One home page ad.
 */
public class DiagAdBean {

    private String posterName;
    private String fileUrl;//图片地址
    private String htmlUrl;//详情页地址

    public String getPosterName() {
        return posterName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
