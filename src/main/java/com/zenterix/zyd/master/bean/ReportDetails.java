package com.zenterix.zyd.master.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Accessor-based form of the report detail payload. It has the same members as
 * ReportDetailBean.DataBean, but reportList is untyped and PublicReportBean adds category.
 */
public class ReportDetails implements Serializable {

    private ReportBean report;

    private PublicReportBean publicReport;
    private String suid;
    private String picture;
    private String dcmPath;
    /**
     * Wildcard element type: entries come back only as Object and must be cast, and setReportList
     * accepts a list of any element type.
     */
    private List<?> reportList;

    public ReportBean getReport() {
        return report;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    public PublicReportBean getPublicReport() {
        return publicReport;
    }

    public void setPublicReport(PublicReportBean publicReport) {
        this.publicReport = publicReport;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDcmPath() {
        return dcmPath;
    }

    public void setDcmPath(String dcmPath) {
        this.dcmPath = dcmPath;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this
     * object.
     */
    public List<?> getReportList() {
        return reportList;
    }

    public void setReportList(List<?> reportList) {
        this.reportList = reportList;
    }

    public static class ReportBean implements Serializable {

        private String jcms;
        private String zdyj;

        public String getJcms() {
            return jcms;
        }

        public void setJcms(String jcms) {
            this.jcms = jcms;
        }

        public String getZdyj() {
            return zdyj;
        }

        public void setZdyj(String zdyj) {
            this.zdyj = zdyj;
        }
    }

    /**
     * Same fields as ReportDetailBean.DataBean.PublicReportBean plus category. Every field is a
     * String and reads null until set.
     */
    public static class PublicReportBean implements Serializable {

        private String jcsj;
        private String deptCode;
        private String category;
        private String ch;
        private String sex;
        private String zyh;
        private String sqys;
        private String yblx;
        private String jcbh;

        private String bgys;
        private String bgsj;
        private String lczd;
        private String name;
        private String shsj;
        private String jcxm;

        public String getJcxm() {
            return jcxm;
        }

        public void setJcxm(String jcxm) {
            this.jcxm = jcxm;
        }

        /**
         * mzh and shys are declared further down. Java lets these accessors refer to fields
         * declared after them.
         */
        public String getMzh() {
            return mzh;
        }

        public void setMzh(String mzh) {
            this.mzh = mzh;
        }

        public String getShys() {
            return shys;
        }

        public void setShys(String shys) {
            this.shys = shys;
        }

        /**
         * Field declaration order has no effect on the accessors above, which already use mzh and
         * shys.
         */
        private String mzh;
        private String shys;
        private String department;
        private String age;

        /**
         * category has no counterpart in ReportDetailBean's PublicReportBean, so values copied
         * over from that type leave it null.
         */
        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getJcsj() {
            return jcsj;
        }

        public void setJcsj(String jcsj) {
            this.jcsj = jcsj;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getZyh() {
            return zyh;
        }

        public void setZyh(String zyh) {
            this.zyh = zyh;
        }

        public String getSqys() {
            return sqys;
        }

        public void setSqys(String sqys) {
            this.sqys = sqys;
        }

        public String getYblx() {
            return yblx;
        }

        public void setYblx(String yblx) {
            this.yblx = yblx;
        }

        public String getJcbh() {
            return jcbh;
        }

        public void setJcbh(String jcbh) {
            this.jcbh = jcbh;
        }

        public String getBgys() {
            return bgys;
        }

        public void setBgys(String bgys) {
            this.bgys = bgys;
        }

        public String getBgsj() {
            return bgsj;
        }

        public void setBgsj(String bgsj) {
            this.bgsj = bgsj;
        }

        public String getLczd() {
            return lczd;
        }

        public void setLczd(String lczd) {
            this.lczd = lczd;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShsj() {
            return shsj;
        }

        public void setShsj(String shsj) {
            this.shsj = shsj;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

    }

}
