package com.zenterix.zyd.master.bean;

/**
 * Details of a child verification application.
 */
public class ChildBackBean {

    private String name;
    private String idCard;
    private String images;//图片地址，多张以 ; 分隔

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getImages() {
        return images;
    }
}
