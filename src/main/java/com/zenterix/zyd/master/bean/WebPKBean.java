package com.zenterix.zyd.master.bean;

/**
 * 网页报告回调参数(fastjson 经 setter 赋值)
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
