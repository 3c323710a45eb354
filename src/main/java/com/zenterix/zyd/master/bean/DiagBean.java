/*
 * Holds one nested record as plain public fields: the outer DiagBean carries a single DiagInfo in
 * data, DiagInfo carries cost entries and room users as lists, and each room user carries its own
 * report list. No method reads or changes these values, so the code that builds the object decides
 * what each field holds, unset references stay null and unset numbers stay 0.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

public class DiagBean extends BaseBean {
    /**
     * Null until assigned, so readers should check it before reaching any nested field or list.
     */
    public DiagInfo data;

    public static class DiagInfo {
        public int age;
        public long applyId;
        public String applyName;
        public String applyType;
        public String archiveIds;
        public long createBy;
        public long createTime;
        public String deptName;
        /**
         * diagCost and roomUser are null until assigned, not empty, so loops over either list need
         * a null check first.
         */
        public List<DiagCostBean> diagCost;
        /**
         * Typed double here, while RoomUserBean.diagPrice is an int, so copying a price down to a
         * room user needs an explicit cast that drops any fraction; for example, 12.5 becomes 12.
         */
        public double diagPrice;
        public String diagResult;
        public String diagStatus;
        public String diseasesDesc;
        public String diseasesSummary;
        public String doctorIconUrl;
        public long doctorId;
        public String doctorIdCard;
        public String doctorName;
        public String doctorPhone;
        public String doctorUserPhone;
        public long endTime;
        public String finishType;
        public long fromId;
        public String goodAt;
        public String hospitalName;
        public String iconUrl;
        public long id;
        public String idCard;
        public String jobTitle;
        public String roomStatus;
        public List<RoomUserBean> roomUser;
        public String sexType;
        public String specialty;
        public long startTime;
        public String treatSuggest;
        public String treater;
        public long treaterId;
        public String userPhone;
        public String wayType;

        public static class DiagCostBean {
            public String diagSwitch;
            public String diagType;
            public long id;
            public int minute;
            /**
             * Kept as a String while minute is an int, so arithmetic on price needs parsing first.
             */
            public String price;
        }

        public static class RoomUserBean {
            public int age;
            public String archiveIds;
            public int diagPrice;
            public String diagResult;
            public String diagType;
            public String diseasesDesc;
            public String diseasesSummary;
            public String dollarPrice;
            public long fromSonId;
            public long handleTime;
            public String iconUrl;
            public String idCard;
            public List<ReportBean> report;
            public String reportIds;
            public String sexType;
            public String treatSuggest;
            public String treater;
            public long treaterId;
            public long userId;
            public String userPhone;
            public String userStatus;

            public static class ReportBean {
                public String buyStatus;
                public String deptCode;
                public long dueDate;
                public String hospitalCode;
                public String hospitalName;
                public long id;
                public String idCard;
                public long inspectionTime;
                public String primaryKey;
                public int reportPrice;
                public String reportTag;
                public String suffererName;
                public String treateName;
                public long treaterId;
            }
        }
    }

}
