/*
 * Read-only holder of one article's id, title, author, cover link and creation time.
 */
package com.zenterix.zyd.master.bean;

/**
 * One health headline.
 */
public class MainHeadBean {

    private long healthyId;
    private String title;
    private String author;
    private String coverUrl;
    /**
     * Kept as a raw long with no conversion here; formatting it as a date is left to callers.
     */
    private long createTime;

    public long getHealthyId() {
        return healthyId;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }
}
