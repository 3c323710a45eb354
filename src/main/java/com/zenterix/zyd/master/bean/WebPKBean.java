package com.zenterix.zyd.master.bean;

/**
 * Callback parameters of the web report (fastjson fills them through the setters).
 */
public class WebPKBean {

    private String primaryKey;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
