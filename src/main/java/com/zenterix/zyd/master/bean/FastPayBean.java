/*
 * Response whose payload, reached through the parent BaseEntity, nests a settings object holding
 * one price string. Callers go payload, then getDiagFastSet(), then getPrice(), and any link in
 * that chain can be null.
 */
package com.zenterix.zyd.master.bean;

/**
 * Quick diagnosis settings.
 */
public class FastPayBean extends BaseEntity<FastPayBean.DataBean> {

    public static class DataBean {

        private DiagFastSetBean diagFastSet;

        public DiagFastSetBean getDiagFastSet() {
            return diagFastSet;
        }

        public static class DiagFastSetBean {

            private String price;//元

            public String getPrice() {
                return price;
            }
        }
    }
}
