/*
 * Read-only login result holding a token string and a nested User with id, name, ID card number,
 * phone and verification state.
 */
package com.zenterix.zyd.master.bean;

/**
 * Login response: the token and the user.
 */
public class UserInfo {

    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public static class User {

        /**
         * Unlike the long id in UserBean, this id is a String, so it must be parsed or compared as
         * text.
         */
        private String id;
        private String name;
        private String idCard;
        private String userPhone;
        private String verifiedStatus;//okAuth 已认证，noAuth 未认证

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getVerifiedStatus() {
            return verifiedStatus;
        }
    }
}
