/*
 * Mutable holder for one navigation page, with a numeric id, a page URL, a class name and two
 * flags, each with a getter and a setter. A new instance starts with id 0, null strings and both
 * flags false.
 */
package com.zenterix.zyd.master.bean;

/**
 * One page of the bottom navigation.
 */
public class Destination {

    private int id;
    private String pageUrl;
    private String className;//完整类名
    private boolean isFragment;
    private boolean asStarter;//是否为首页

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Named isIsFragment, not isFragment, because the field name already carries the is prefix.
     */
    public boolean isIsFragment() {
        return isFragment;
    }

    public void setIsFragment(boolean isFragment) {
        this.isFragment = isFragment;
    }

    public boolean isAsStarter() {
        return asStarter;
    }

    public void setAsStarter(boolean asStarter) {
        this.asStarter = asStarter;
    }
}
