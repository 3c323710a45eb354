package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * Response to a submitted form.
 */
public class FormInfo extends BaseEntity<List<FormInfo.DataBean>> {

    public static class DataBean {

        private long applyId;//表单 ID

        public long getApplyId() {
            return applyId;
        }
    }
}
