package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.ArchivesBean;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.City;
import com.zenterix.zyd.master.bean.Department;
import com.zenterix.zyd.master.bean.DetailListBean;
import com.zenterix.zyd.master.bean.DocCity;
import com.zenterix.zyd.master.bean.FrontList;
import com.zenterix.zyd.master.bean.FrontListTwo;
import com.zenterix.zyd.master.bean.HosPortBean;
import com.zenterix.zyd.master.bean.HospitalBean;
import com.zenterix.zyd.master.bean.HospitalNewBean;
import com.zenterix.zyd.master.bean.HospitalTipBean;
import com.zenterix.zyd.master.bean.MedicalCardBean;
import com.zenterix.zyd.master.bean.ReportDetails;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.ReportPayBean;
import com.zenterix.zyd.master.bean.WarrantBean;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 档案服务：报告、医院与就诊卡、检验库、授权
 */
public interface IArchivesInterface {

    /**
     * 报告列表
     */
    @GET("/archives-api/report/list")
    Observable<BaseEntity<List<ReportInfoBean>>> getReportList(@Query("treaterIds") String treaterIds, @Query("isDicom") String isDicom,
                                                               @Query("hospitalCode") String hospitalCode, @Query("startTime") long startTime,
                                                               @Query("endTime") long endTime, @Query("userId") long userId);

    /**
     * 按 primaryKey 查报告摘要
     */
    @POST("/archives-api/report/summary")
    Observable<BaseEntity<List<ReportInfoBean>>> reportList(@Body RequestBody body);

    /**
     * 报告详情
     */
    @GET("/archives-api/report/details")
    Observable<BaseEntity<ReportDetails>> getReportDetails(@Query("primaryKey") String primaryKey, @Query("hospitalCode") String hospitalCode);

    /**
     * 报告支付信息
     */
    @GET("/archives-api/report/pay-info")
    Observable<BaseEntity<ReportPayBean>> getReportPayInfo(@Query("primaryKey") String primaryKey);

    /**
     * 检验报告列表
     */
    @GET("/archives-api/report/jyk")
    Observable<BaseEntity<List<ReportInfoBean>>> getJykList(@Query("familyIds") String familyIds, @Query("userId") long userId);

    /**
     * 电子病历
     */
    @GET("/archives-api/ehr")
    Observable<BaseEntity<List<ArchivesBean>>> ehr(@Query("ehrIds") String ehrIds);

    /**
     * 生成微信分享
     */
    @POST("/archives-api/wechat-share")
    Observable<BaseEntity<String>> createWechatShareInfo(@Body RequestBody body);

    /**
     * 微信分享授权列表
     */
    @GET("/archives-api/wechat-share/auth")
    Observable<BaseEntityList<List<WarrantBean>>> wechatShareAuth(@Query("page") int page, @Query("limit") int limit,
                                                                  @Query("applyFinishType") String applyFinishType);

    /**
     * 同意授权
     */
    @PUT("/archives-api/wechat-share/auth/allow")
    Observable<BaseEntity> allow(@Body RequestBody body);

    /**
     * 拒绝授权
     */
    @PUT("/archives-api/wechat-share/auth/forbid")
    Observable<BaseEntity> forbid(@Body RequestBody body);

    /**
     * 扫码授权医生查看档案
     */
    @POST("/archives-api/consultation/apply")
    Observable<BaseEntity> consultationApplye(@Body RequestBody body);

    /**
     * 医院列表
     */
    @GET("/archives-api/hospital/list")
    Observable<BaseEntityList<List<HospitalBean>>> hospital(@Query("page") int page, @Query("limit") int limit, @Query("familyId") long familyId,
                                                           @Query("city") String city, @Query("hospitalName") String hospitalName);

    /**
     * 就诊人的医院
     */
    @GET("/archives-api/hospital/new")
    Observable<BaseEntity<List<HospitalNewBean>>> hospitalNew(@Query("familyId") long familyId);

    /**
     * 医院绑卡提示
     */
    @GET("/archives-api/hospital/user")
    Observable<BaseEntity<HospitalTipBean>> getUserHospitalById(@Query("id") long id, @Query("userId") long userId);

    /**
     * 提交就诊卡号
     */
    @POST("/archives-api/hospital/card-number")
    Observable<BaseEntity<HosPortBean>> commitCardNumber(@Body RequestBody body);

    /**
     * 就诊卡列表
     */
    @GET("/archives-api/medical-card/list")
    Observable<BaseEntity<List<MedicalCardBean>>> hospitalCardList(@Query("familyId") long familyId, @Query("hospitalCode") String hospitalCode);

    /**
     * 绑定就诊卡
     */
    @POST("/archives-api/medical-card")
    Observable<BaseEntity> bindMedicalCard(@Body RequestBody body);

    /**
     * 修改就诊卡
     */
    @PUT("/archives-api/medical-card")
    Observable<BaseEntity> updateMedicalCard(@Body RequestBody body);

    /**
     * 解绑就诊卡
     */
    @DELETE("/archives-api/medical-card")
    Observable<BaseEntity> deleteFamily(@Query("cardNumber") String cardNumber, @Query("hospitalCode") String hospitalCode,
                                        @Query("familyId") long familyId);

    /**
     * 医院所在城市
     */
    @GET("/archives-api/city")
    Observable<BaseEntity<List<City>>> city();

    /**
     * 省市列表
     */
    @GET("/archives-api/city/all")
    Observable<BaseEntity<List<DocCity>>> getCity();

    /**
     * 科室列表
     */
    @GET("/archives-api/department")
    Observable<BaseEntity<List<Department>>> getDepartment();

    /**
     * 检验项目大类
     */
    @GET("/archives-api/inspect/front")
    Observable<BaseEntity<List<FrontList>>> getFrontList();

    /**
     * 检验项目小类
     */
    @GET("/archives-api/inspect/front/son")
    Observable<BaseEntity<List<FrontListTwo>>> getFrontListTwo(@Query("inspectFatId") long inspectFatId);

    /**
     * 检验指标库
     */
    @GET("/archives-api/inspect/detail")
    Observable<BaseEntityList<List<DetailListBean>>> getDetailList(@Query("page") int page, @Query("name") String name,
                                                                  @Query("limit") int limit, @Query("inspectFatId") long inspectFatId);

    /**
     * 我的检验指标
     */
    @GET("/archives-api/inspect/user")
    Observable<BaseEntityList<List<DetailListBean>>> getUserIndexDetail(@Query("page") int page, @Query("userId") long userId,
                                                                       @Query("name") String name, @Query("limit") int limit,
                                                                       @Query("inspectFatId") long inspectFatId);
}
