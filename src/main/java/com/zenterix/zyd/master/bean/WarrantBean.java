/*
 * Read-only record of one share grant: its id and status, the viewer's avatar and nickname, the
 * patient, hospital, department code and examination item, plus creation time, view count and
 * validity length.
 */
package com.zenterix.zyd.master.bean;

/**
 * One WeChat share authorization.
 */
public class WarrantBean {

    private long id;
    private String authStatus;//PENDING 待授权，ALLOW 已授权
    private String headImgUrl;//微信头像
    private String nickName;//微信昵称
    private String patientName;
    private String hospitalName;
    private String deptCode;//JYK 检验，FSK 放射
    private String treateName;//检查项目
    private long createTime;
    private int viewTimes;//查看次数
    /**
     * A count of hours, so deriving an end time from createTime needs both values in the same
     * unit; for example, 24 hours is 86,400,000 ms if createTime is in milliseconds.
     */
    private long validTime;//有效时长(小时)

    public long getId() {
        return id;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getTreateName() {
        return treateName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getViewTimes() {
        return viewTimes;
    }

    public long getValidTime() {
        return validTime;
    }
}
