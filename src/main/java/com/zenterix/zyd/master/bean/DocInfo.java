/*
 * Response holding a list of doctors through the generic parent BaseEntityList, whose list type is
 * fixed here as List<DataBean>. Each doctor carries identity, contact and workplace strings plus a
 * list of price settings, one per consultation type. Every member is a read-only getter over a
 * field that keeps its default unless set by reflection.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * Doctor list.
 */
public class DocInfo extends BaseEntityList<List<DocInfo.DataBean>> {

    public static class DataBean {

        /**
         * Primitive long, so a doctor with no id reads as 0.
         */
        private long id;
        private String name;
        private String iconUrl;
        private String idCard;
        private String userPhone;
        private String jobTitle;
        private String hospitalName;
        private String deptName;
        private String specialty;//简介
        private String goodAt;//擅长
        /**
         * Default null, so callers must check it before iterating.
         */
        private List<DiagCostSetEntityBean> diagCostSetEntity;//问诊价格设置

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getGoodAt() {
            return goodAt;
        }

        public List<DiagCostSetEntityBean> getDiagCostSetEntity() {
            return diagCostSetEntity;
        }

        public static class DiagCostSetEntityBean {

            private String diagType;//NORMAL 图文，VIDEO 视频
            /**
             * The price is text, not a number, so any arithmetic needs parsing first.
             */
            private String price;//元

            public String getDiagType() {
                return diagType;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
