package com.zenterix.zyd.master.bean;

public class VersionBean extends BaseBean {

    public VersionInfo data;

    public static class VersionInfo {

        public String appDescribe;
        public String appType;
        public String appVersion;
        public int fileSize;
        /**
         * Kept as a String, so callers compare its text rather than read a boolean.
         */
        public String isForce;
        public String systemName;
        public String url;

    }


}
