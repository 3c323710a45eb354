package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * Response wrapper whose payload sits in the public data field. The nested types mirror
 * ReportDetails but expose public fields instead of accessors.
 */
public class ReportDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String suid;

        public PublicReportBean publicReport;

        public ReportBean report;

        public String picture;
        public String dcmPath;
        /**
         * Entries are typed as ReportListBean here, while ReportDetails keeps reportList as an
         * untyped list.
         */
        public List<ReportListBean> reportList;


        public static class ReportBean {
            public String jcms;
            public String zdyj;
        }
        public static class PublicReportBean {
            public String deptCode;
            public String jcxm;
            public String bgys;
            public String bgsj;
            public String shsj;
            public String shys;
            public String department;
            public String sex;
            public String age;
            public String sqys;
            public String lczd;
            public String ch;
            public String zyh;
            public String mzh;
            public String yblx;
            public String jcsj;
            public String jcbh;
            public String name;
        }
        public static class ReportListBean {

            /**
             * Boxed Long, so an absent value stays null rather than reading 0.
             */
            public Long inspectSonId;
            public String bz;
            public String jcyq;
            public String ywmc;
            public String zwmc;
            public String value;
            public String dw;
            public String ckfw;

        }
    }

}
