package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.AnswerDocBean;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.ChildBackBean;
import com.zenterix.zyd.master.bean.DocGInfo;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.FastPayBean;
import com.zenterix.zyd.master.bean.HosInfo;
import com.zenterix.zyd.master.bean.IsFriendBean;
import com.zenterix.zyd.master.bean.LoginBean;
import com.zenterix.zyd.master.bean.MainHeadBean;
import com.zenterix.zyd.master.bean.MateBean;
import com.zenterix.zyd.master.bean.NewMeatBean;
import com.zenterix.zyd.master.bean.ScheduleBean;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.bean.UserInfo;
import com.zenterix.zyd.master.bean.VersionBean;
import com.zenterix.zyd.master.bean.findPersonBean;
import com.zenterix.zyd.master.bean.friendListBean;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 用户服务：登录、实名认证、家人、医生、预约日程
 */
public interface IUserInterface {

    /**
     * 手机验证码登录
     */
    @POST("/user-api/login/phone")
    Observable<BaseEntity<UserInfo>> phoneLogin(@Body RequestBody body);

    /**
     * 刷新 token，data 为新 token
     */
    @POST("/user-api/token/refresh")
    Observable<BaseEntity> refreshToken(@Body RequestBody body);

    /**
     * 查询患者信息
     */
    @GET("/user-api/patient/info")
    Observable<BaseEntity<UserBean>> getUserInfo(@Query("userId") long userId);

    /**
     * 查询用户(医生)资料
     */
    @GET("/user-api/user/info")
    Call<LoginBean> getInfo(@Query("userId") long userId);

    /**
     * 修改头像
     */
    @PUT("/user-api/user/icon-url")
    Observable<BaseEntity> iconUrl(@Body RequestBody body);

    /**
     * 更换手机号
     */
    @PUT("/user-api/user/phone")
    Observable<BaseEntity> changePhone(@Body RequestBody body);

    /**
     * 身份验证：authType 为 CODE(手机验证码) 或 IDCARD(姓名和身份证号)
     */
    @GET("/user-api/user/verify")
    Observable<BaseEntity> phone(@Query("authType") String authType, @Query("phone") String phone, @Query("code") String code,
                                 @Query("name") String name, @Query("idCard") String idCard);

    /**
     * 二要素认证
     */
    @POST("/user-api/verified/check")
    Observable<BaseEntity> check(@Body RequestBody body);

    /**
     * 本人实名认证
     */
    @PUT("/user-api/verified/person")
    Observable<BaseEntity> person(@Body RequestBody body);

    /**
     * 家人实名认证
     */
    @POST("/user-api/family")
    Observable<BaseEntity> patentFamily(@Body RequestBody body);

    /**
     * 儿童(无身份证)家人认证
     */
    @POST("/user-api/family/child")
    Observable<BaseEntity> patentFamilyChild(@Body RequestBody body);

    /**
     * 儿童家人认证申请详情
     */
    @GET("/user-api/family/child/detail")
    Observable<BaseEntity<ChildBackBean>> familyApplyDetail(@Query("id") long id);

    /**
     * 家庭成员
     */
    @GET("/user-api/family")
    Observable<BaseEntity<FamilyInfo>> getFamily();

    /**
     * 已认证的家庭成员和就诊医院
     */
    @GET("/user-api/family/auth")
    Observable<BaseEntity<FamilyInfo>> getAutFamily();

    /**
     * 删除家庭成员
     */
    @DELETE("/user-api/family")
    Observable<BaseEntity> deleteFamily(@Query("idCard") String idCard);

    /**
     * 医生列表
     */
    @GET("/user-api/doctor/all")
    Observable<DocInfo> getAll(@Query("limit") String limit, @Query("page") String page, @Query("auth") String auth,
                               @Query("hospitalName") String hospitalName, @Query("deptName") String deptName, @Query("jobTitle") String jobTitle,
                               @Query("minPrice") String minPrice, @Query("maxPrice") String maxPrice);

    /**
     * 报告解读医生列表
     */
    @GET("/user-api/doctor/report-answer")
    Observable<BaseEntityList<List<AnswerDocBean>>> doctor(@Query("limit") String limit, @Query("page") String page, @Query("auth") String auth,
                                                           @Query("hospitalName") String hospitalName, @Query("deptName") String deptName, @Query("jobTitle") String jobTitle,
                                                           @Query("minPrice") String minPrice, @Query("maxPrice") String maxPrice, @Query("reportAnswer") String reportAnswer);

    /**
     * 医生详情
     */
    @GET("/user-api/doctor/info")
    Observable<DocGInfo> getDocInfo(@Query("id") long id);

    /**
     * 医生所在医院和科室(筛选用)
     */
    @GET("/user-api/doctor/hospital")
    Observable<BaseEntity<HosInfo>> getHospital();

    /**
     * 按姓名查找用户
     */
    @GET("/user-api/person/find")
    Observable<BaseEntityList<List<findPersonBean>>> findPerson(@Query("name") String name, @Query("userType") String userType,
                                                                @Query("page") int page, @Query("limit") int limit);

    /**
     * 好友列表
     */
    @GET("/user-api/friend/list")
    Observable<BaseEntity<List<friendListBean>>> friendList(@Query("userType") String userType);

    /**
     * 是否已是好友
     */
    @GET("/user-api/friend/is-friend")
    Observable<BaseEntity<IsFriendBean>> isFriend(@Query("userId") long userId);

    /**
     * 添加好友申请
     */
    @POST("/user-api/friend/request")
    Observable<BaseEntity> addFriendRequest(@Body RequestBody body);

    /**
     * 短信提醒医生
     */
    @POST("/user-api/msg")
    Observable<BaseEntity> msg(@Body RequestBody body);

    /**
     * 健康头条
     */
    @GET("/user-api/healthy/list")
    Observable<BaseEntityList<List<MainHeadBean>>> findAppHealthy(@Query("title") String title, @Query("page") long page, @Query("limit") long limit);

    /**
     * 快速问诊价格设置
     */
    @GET("/user-api/set")
    Observable<FastPayBean> getSet();

    /**
     * 意见反馈
     */
    @POST("/user-api/opinion")
    Observable<BaseEntity> opinion(@Body RequestBody body);

    /**
     * 检查新版本
     */
    @GET("/user-api/version/check")
    Call<VersionBean> checkVersion(@Query("systemName") String systemName, @Query("appType") String appType, @Query("appVersion") String appVersion);

    /**
     * 医生某天的日程
     */
    @GET("/user-api/schedule")
    Observable<ScheduleBean> schedule(@Query("time") String time, @Query("doctorId") long doctorId);

    /**
     * 医生可预约的日期和时段
     */
    @GET("/user-api/schedule/dates")
    Observable<BaseEntity<List<MateBean>>> newPaitientFiveYearDate(@Query("doctorId") long doctorId);

    /**
     * 预约日程
     */
    @POST("/user-api/schedule/maat")
    Observable<BaseEntity<NewMeatBean>> newMaat(@Body RequestBody body);

    /**
     * 撤销预约
     */
    @POST("/user-api/schedule/revoke")
    Observable<BaseEntity> newRevokeMaat(@Body RequestBody body);
}
