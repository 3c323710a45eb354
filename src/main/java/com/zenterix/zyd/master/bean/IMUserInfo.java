/*
 * The outer class only groups UserInfo, which pairs a display nickname with a chat account name;
 * both fields are public and non-final, so callers can change them directly.
 */
package com.zenterix.zyd.master.bean;

/**
 * Nicknames of chat members.
 */
public class IMUserInfo {

    public static class UserInfo {

        public String nickName;
        public String userName;//环信账号

        public UserInfo(String nickName, String userName) {
            this.nickName = nickName;
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
