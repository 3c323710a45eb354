/*
 * Adds one read-only DataBean payload to BaseBean, holding the user's name, phone, department and
 * avatar link.
 */
package com.zenterix.zyd.master.bean;

/**
 * User profile.
 */
public class LoginBean extends BaseBean {

    /**
     * Null until filled by reflection, so callers of getData() must check it before reading
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String userPhone;
        private String deptName;
        private String iconUrl;

        public String getName() {
            return name;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
