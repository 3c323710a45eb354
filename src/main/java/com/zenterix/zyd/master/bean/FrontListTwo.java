/*
 * Mutable holder pairing a long inspectSonId, which defaults to 0, with an inspectIndex string
 * that stays null until set.
 */
package com.zenterix.zyd.master.bean;

public class FrontListTwo {

    private long inspectSonId;
    private String inspectIndex;

    public long getInspectSonId() {
        return inspectSonId;
    }

    public void setInspectSonId(long inspectSonId) {
        this.inspectSonId = inspectSonId;
    }

    public String getInspectIndex() {
        return inspectIndex;
    }

    public void setInspectIndex(String inspectIndex) {
        this.inspectIndex = inspectIndex;
    }
}
