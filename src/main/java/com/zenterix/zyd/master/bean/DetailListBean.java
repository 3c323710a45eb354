/*
 * Holds one entry as seven private fields behind plain getters and setters with no checks or
 * defaults: three long ids, three Strings and an int count.
 */
package com.zenterix.zyd.master.bean;

public class DetailListBean {

    private long id;
    /**
     * inspectFatId and inspectSonId are independent long fields; nothing here checks that they
     * belong together.
     */
    private long inspectFatId;
    private long inspectSonId;
    private String inspectSpecialty;
    private String inspectTitle;
    private String titleUrl;
    /**
     * An int, zero until set; the setter stores any value, negative ones included.
     */
    private int viewingNum;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getInspectFatId() {
        return inspectFatId;
    }

    public void setInspectFatId(long inspectFatId) {
        this.inspectFatId = inspectFatId;
    }

    public long getInspectSonId() {
        return inspectSonId;
    }

    public void setInspectSonId(long inspectSonId) {
        this.inspectSonId = inspectSonId;
    }

    public String getInspectSpecialty() {
        return inspectSpecialty;
    }

    public void setInspectSpecialty(String inspectSpecialty) {
        this.inspectSpecialty = inspectSpecialty;
    }

    public String getInspectTitle() {
        return inspectTitle;
    }

    public void setInspectTitle(String inspectTitle) {
        this.inspectTitle = inspectTitle;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public int getViewingNum() {
        return viewingNum;
    }

    /**
     * Stores the value as given, with no range check, so a negative count is kept.
     */
    public void setViewingNum(int viewingNum) {
        this.viewingNum = viewingNum;
    }
}
