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
 * User service: login, real-name verification, family, doctors, appointment schedules.
 */
public interface IUserInterface {

    /**
     * Log in with a phone verification code.
     */
    @POST("/user-api/login/phone")
    Observable<BaseEntity<UserInfo>> phoneLogin(@Body RequestBody body);

    /**
     * Refresh the token; data is the new token.
     */
    @POST("/user-api/token/refresh")
    Observable<BaseEntity> refreshToken(@Body RequestBody body);

    /**
     * Get the patient's info.
     */
    @GET("/user-api/patient/info")
    Observable<BaseEntity<UserBean>> getUserInfo(@Query("userId") long userId);

    /**
     * Get a user's (doctor's) profile.
     */
    @GET("/user-api/user/info")
    Call<LoginBean> getInfo(@Query("userId") long userId);

    /**
     * Change the avatar.
     */
    @PUT("/user-api/user/icon-url")
    Observable<BaseEntity> iconUrl(@Body RequestBody body);

    /**
     * Change the phone number.
     */
    @PUT("/user-api/user/phone")
    Observable<BaseEntity> changePhone(@Body RequestBody body);

    /**
     * Identity check: authType is CODE (phone verification code) or IDCARD (name and ID card
     * number).
     */
    @GET("/user-api/user/verify")
    Observable<BaseEntity> phone(@Query("authType") String authType, @Query("phone") String phone, @Query("code") String code,
                                 @Query("name") String name, @Query("idCard") String idCard);

    /**
     * Two-element check (name and ID card number).
     */
    @POST("/user-api/verified/check")
    Observable<BaseEntity> check(@Body RequestBody body);

    /**
     * Real-name verification of the user.
     */
    @PUT("/user-api/verified/person")
    Observable<BaseEntity> person(@Body RequestBody body);

    /**
     * Real-name verification of a family member.
     */
    @POST("/user-api/family")
    Observable<BaseEntity> patentFamily(@Body RequestBody body);

    /**
     * Verification of a child family member (without an ID card).
     */
    @POST("/user-api/family/child")
    Observable<BaseEntity> patentFamilyChild(@Body RequestBody body);

    /**
     * Details of a child family member's verification application.
     */
    @GET("/user-api/family/child/detail")
    Observable<BaseEntity<ChildBackBean>> familyApplyDetail(@Query("id") long id);

    /**
     * Family members.
     */
    @GET("/user-api/family")
    Observable<BaseEntity<FamilyInfo>> getFamily();

    /**
     * Verified family members and the hospitals they visit.
     */
    @GET("/user-api/family/auth")
    Observable<BaseEntity<FamilyInfo>> getAutFamily();

    /**
     * Delete a family member.
     */
    @DELETE("/user-api/family")
    Observable<BaseEntity> deleteFamily(@Query("idCard") String idCard);

    /**
     * Doctor list.
     */
    @GET("/user-api/doctor/all")
    Observable<DocInfo> getAll(@Query("limit") String limit, @Query("page") String page, @Query("auth") String auth,
                               @Query("hospitalName") String hospitalName, @Query("deptName") String deptName, @Query("jobTitle") String jobTitle,
                               @Query("minPrice") String minPrice, @Query("maxPrice") String maxPrice);

    /**
     * List of doctors who interpret reports.
     */
    @GET("/user-api/doctor/report-answer")
    Observable<BaseEntityList<List<AnswerDocBean>>> doctor(@Query("limit") String limit, @Query("page") String page, @Query("auth") String auth,
                                                           @Query("hospitalName") String hospitalName, @Query("deptName") String deptName, @Query("jobTitle") String jobTitle,
                                                           @Query("minPrice") String minPrice, @Query("maxPrice") String maxPrice, @Query("reportAnswer") String reportAnswer);

    /**
     * Doctor details.
     */
    @GET("/user-api/doctor/info")
    Observable<DocGInfo> getDocInfo(@Query("id") long id);

    /**
     * Hospitals and departments of the doctors (for the filter).
     */
    @GET("/user-api/doctor/hospital")
    Observable<BaseEntity<HosInfo>> getHospital();

    /**
     * Find users by name.
     */
    @GET("/user-api/person/find")
    Observable<BaseEntityList<List<findPersonBean>>> findPerson(@Query("name") String name, @Query("userType") String userType,
                                                                @Query("page") int page, @Query("limit") int limit);

    /**
     * Friend list.
     */
    @GET("/user-api/friend/list")
    Observable<BaseEntity<List<friendListBean>>> friendList(@Query("userType") String userType);

    /**
     * Whether the user is already a friend.
     */
    @GET("/user-api/friend/is-friend")
    Observable<BaseEntity<IsFriendBean>> isFriend(@Query("userId") long userId);

    /**
     * Send a friend request.
     */
    @POST("/user-api/friend/request")
    Observable<BaseEntity> addFriendRequest(@Body RequestBody body);

    /**
     * Remind a doctor by SMS.
     */
    @POST("/user-api/msg")
    Observable<BaseEntity> msg(@Body RequestBody body);

    /**
     * Health headlines.
     */
    @GET("/user-api/healthy/list")
    Observable<BaseEntityList<List<MainHeadBean>>> findAppHealthy(@Query("title") String title, @Query("page") long page, @Query("limit") long limit);

    /**
     * Price settings of the quick diagnosis.
     */
    @GET("/user-api/set")
    Observable<FastPayBean> getSet();

    /**
     * Send feedback.
     */
    @POST("/user-api/opinion")
    Observable<BaseEntity> opinion(@Body RequestBody body);

    /**
     * Check for a new version.
     */
    @GET("/user-api/version/check")
    Call<VersionBean> checkVersion(@Query("systemName") String systemName, @Query("appType") String appType, @Query("appVersion") String appVersion);

    /**
     * A doctor's schedule for one day.
     */
    @GET("/user-api/schedule")
    Observable<ScheduleBean> schedule(@Query("time") String time, @Query("doctorId") long doctorId);

    /**
     * Dates and time slots when a doctor can be booked.
     */
    @GET("/user-api/schedule/dates")
    Observable<BaseEntity<List<MateBean>>> newPaitientFiveYearDate(@Query("doctorId") long doctorId);

    /**
     * Book a schedule slot.
     */
    @POST("/user-api/schedule/maat")
    Observable<BaseEntity<NewMeatBean>> newMaat(@Body RequestBody body);

    /**
     * Cancel a booking.
     */
    @POST("/user-api/schedule/revoke")
    Observable<BaseEntity> newRevokeMaat(@Body RequestBody body);
}
