/*
 * Holds one DataBean payload in a public field on top of whatever BaseBean declares. DataBean
 * stores item details and three lists of nested entries: content blocks, related items and
 * doctors. Unlike the other holders, every field here is public and has no accessors, so callers
 * read and write the fields directly. Each nested class that has a constructor has only that one,
 * with arguments, so it has no no-argument constructor.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

public class InterpretDetailsBean extends BaseBean {

    /**
     * Public and null until assigned, so readers must check it before reaching into its fields.
     */
    public DataBean data;

    public static class DataBean {

        public long createTime;
        public long id;
        public long inspectFatId;
        public int inspectPrice;
        public long inspectSonId;
        public String inspectSpecialty;
        public String inspectTitle;
        public String titleUrl;
        public long updateTime;
        public int viewingNum;
        /**
         * isBuy is a String, not a boolean, so checks must compare its text with equals; it is
         * null until assigned.
         */
        public String isBuy;
        /**
         * All three lists are null until assigned; nothing here creates empty lists by default.
         */
        public List<ContentBean> content;
        public List<RelevantContentBean> relevantContent;
        public List<DoctorUserBean> doctorUser;

        public static class ContentBean {

            /**
             * The only constructor needs both txt and img; either may be passed as null, and
             * nothing is checked.
             */
            public ContentBean(String txt, String img) {
                this.txt = txt;
                this.img = img;
            }

            public String txt;
            public String img;

        }

        public static class RelevantContentBean {

            public String content;
            public long createTime;
            public long id;
            public long inspectFatId;
            public int inspectPrice;
            public long updateTime;
            public String validFlg;
            public int viewingNum;
            public String inspectTitle;
            public long inspectSonId;
            public String inspectSpecialty;
            public String titleUrl;
            public String doctorId;

            /**
             * Sets only these four fields; content, ids, times, prices, counts, validFlg and
             * doctorId keep their defaults of null or 0 until they are assigned directly.
             */
            public RelevantContentBean(String inspectTitle, long inspectSonId, String inspectSpecialty, String titleUrl) {
                this.inspectTitle = inspectTitle;
                this.inspectSonId = inspectSonId;
                this.inspectSpecialty = inspectSpecialty;
                this.titleUrl = titleUrl;
            }
        }

        public static class DoctorUserBean {
            public long doctorId;
            public String doctorName;
            public String hospitalName;
            public String jobTitle;
            public String deptName;
            public String iconUrl;
            public String label;

            /**
             * Sets the name, hospital and job title and leaves doctorId at 0 and deptName and
             * label null.
             */
            public DoctorUserBean(String doctorName, String hospitalName, String jobTitle) {
                this.doctorName = doctorName;
                this.hospitalName = hospitalName;
                this.jobTitle = jobTitle;
                // Each DoctorUserBean built with this constructor starts with this fixed relative
                // icon path; a caller can still overwrite iconUrl afterwards because the field is
                // public.
                iconUrl="doctor/iconUrl/1603439244549001iconUrl.png";
            }
        }
    }
}
