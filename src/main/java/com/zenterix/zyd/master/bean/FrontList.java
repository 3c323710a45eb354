/*
 * Mutable holder for a checked flag, a long inspectFatId and a project string; the flag is false
 * and the id is 0 until their setters run.
 */
package com.zenterix.zyd.master.bean;

public class FrontList {

    private boolean check;
    private long inspectFatId;
    private String inspectProject;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public long getInspectFatId() {
        return inspectFatId;
    }

    public void setInspectFatId(long inspectFatId) {
        this.inspectFatId = inspectFatId;
    }

    public String getInspectProject() {
        return inspectProject;
    }

    public void setInspectProject(String inspectProject) {
        this.inspectProject = inspectProject;
    }
}
