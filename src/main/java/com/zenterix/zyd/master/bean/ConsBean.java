/*
 * Holds one consultation record in data, next to the success, code and msg fields it inherits from
 * BaseBean. ConsInfo and its nested ConsDoctorBean implement Serializable and expose public fields
 * with no accessors or checks, so any caller can read or change them directly.
 */
package com.zenterix.zyd.master.bean;

import java.io.Serializable;
import java.util.List;

public class ConsBean extends BaseBean{
    public ConsInfo data;
    /**
     * consResultTime is a String here but a long in ConsDetailsBean, so values cannot be copied
     * between the two without conversion.
     */
    public static class ConsInfo implements Serializable {
        public long id;
        public long applyId;
        public long endTime;
        public String groupId;
        public String patientIconUrl;//会诊发起患者头像
        public String sexType;
        public String applyName;
        public String applyType;
        public int age;
        public String idCard;
        public String userPhone;
        public long applyDoctorId;
        public String applyDoctorName;
        public String applyDoctorUserPhone;
        public String applyDoctorIconUrl;//会诊发起医生头像
        public long treaterId;
        public String treater;
        public String deptName;
        public String jobTitle;
        public String hospitalName;
        public String applyGoal;
        public long createBy;
        public String price;
        public String finishType;
        public String consResult;
        public String consResultTime;
        public String reportIds;
        /**
         * One entry per doctor who answered, each with its own opinion, photo and organization;
         * null until assigned.
         */
        public List<ConsDoctorBean> consDoctor;
        public List<SelectReportBean.ReportInfo> report;

        public static class ConsDoctorBean implements Serializable {
            public long acceptId;
            public String jobTitle; //职称
            public String acceptName;
            public String userPhone;
            public String deptName;
            public String consOpinion; //会诊意见
            public String iconUrl; //会诊回应医生头像
            public String goodAt;
            public long createTime;
            public String sexType;
            public String price;
            public String summary;
            public String hospitalName; //机构名称
        }

    }
}
