package com.zenterix.zyd.master.bean;

public class SelectBean {

    private String name;
    private long selected;
    private long scheduleId;
    private long timeZonesId;



    public SelectBean(String name, long selected, long scheduleId, long timeZonesId) {
        this.name = name;
        this.selected = selected;
        this.scheduleId = scheduleId;
        this.timeZonesId = timeZonesId;
    }

    /**
     * Leaves scheduleId and timeZonesId at 0, so a 0 there may mean this constructor was used.
     */
    public SelectBean(String name, long selected) {
        this.name = name;
        this.selected = selected;
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public long getTimeZonesId() {
        return timeZonesId;
    }

    public void setTimeZonesId(long timeZonesId) {
        this.timeZonesId = timeZonesId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSelected() {
        return selected;
    }

    /**
     * The field is a long but this setter takes an int, which is widened on assignment. Values
     * outside int range can only come from a constructor.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }
}
