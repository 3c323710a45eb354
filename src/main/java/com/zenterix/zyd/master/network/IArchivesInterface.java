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
 * Archives service: reports, hospitals and medical cards, the lab test library, authorizations.
 */
public interface IArchivesInterface {

    /**
     * Report list.
     */
    @GET("/archives-api/report/list")
    Observable<BaseEntity<List<ReportInfoBean>>> getReportList(@Query("treaterIds") String treaterIds, @Query("isDicom") String isDicom,
                                                               @Query("hospitalCode") String hospitalCode, @Query("startTime") long startTime,
                                                               @Query("endTime") long endTime, @Query("userId") long userId);

    /**
     * Report summaries by primaryKey.
     */
    @POST("/archives-api/report/summary")
    Observable<BaseEntity<List<ReportInfoBean>>> reportList(@Body RequestBody body);

    /**
     * Report details.
     */
    @GET("/archives-api/report/details")
    Observable<BaseEntity<ReportDetails>> getReportDetails(@Query("primaryKey") String primaryKey, @Query("hospitalCode") String hospitalCode);

    /**
     * Payment info of a report.
     */
    @GET("/archives-api/report/pay-info")
    Observable<BaseEntity<ReportPayBean>> getReportPayInfo(@Query("primaryKey") String primaryKey);

    /**
     * Lab report list.
     */
    @GET("/archives-api/report/jyk")
    Observable<BaseEntity<List<ReportInfoBean>>> getJykList(@Query("familyIds") String familyIds, @Query("userId") long userId);

    /**
     * Electronic medical records.
     */
    @GET("/archives-api/ehr")
    Observable<BaseEntity<List<ArchivesBean>>> ehr(@Query("ehrIds") String ehrIds);

    /**
     * Create a WeChat share.
     */
    @POST("/archives-api/wechat-share")
    Observable<BaseEntity<String>> createWechatShareInfo(@Body RequestBody body);

    /**
     * WeChat share authorization list.
     */
    @GET("/archives-api/wechat-share/auth")
    Observable<BaseEntityList<List<WarrantBean>>> wechatShareAuth(@Query("page") int page, @Query("limit") int limit,
                                                                  @Query("applyFinishType") String applyFinishType);

    /**
     * Allow an authorization.
     */
    @PUT("/archives-api/wechat-share/auth/allow")
    Observable<BaseEntity> allow(@Body RequestBody body);

    /**
     * Refuse an authorization.
     */
    @PUT("/archives-api/wechat-share/auth/forbid")
    Observable<BaseEntity> forbid(@Body RequestBody body);

    /**
     * After a QR code scan, authorize the doctor to view the archives.
     */
    @POST("/archives-api/consultation/apply")
    Observable<BaseEntity> consultationApplye(@Body RequestBody body);

    /**
     * Hospital list.
     */
    @GET("/archives-api/hospital/list")
    Observable<BaseEntityList<List<HospitalBean>>> hospital(@Query("page") int page, @Query("limit") int limit, @Query("familyId") long familyId,
                                                           @Query("city") String city, @Query("hospitalName") String hospitalName);

    /**
     * Hospitals of the patient.
     */
    @GET("/archives-api/hospital/new")
    Observable<BaseEntity<List<HospitalNewBean>>> hospitalNew(@Query("familyId") long familyId);

    /**
     * Card binding tip of a hospital.
     */
    @GET("/archives-api/hospital/user")
    Observable<BaseEntity<HospitalTipBean>> getUserHospitalById(@Query("id") long id, @Query("userId") long userId);

    /**
     * Submit a medical card number.
     */
    @POST("/archives-api/hospital/card-number")
    Observable<BaseEntity<HosPortBean>> commitCardNumber(@Body RequestBody body);

    /**
     * Medical card list.
     */
    @GET("/archives-api/medical-card/list")
    Observable<BaseEntity<List<MedicalCardBean>>> hospitalCardList(@Query("familyId") long familyId, @Query("hospitalCode") String hospitalCode);

    /**
     * Bind a medical card.
     */
    @POST("/archives-api/medical-card")
    Observable<BaseEntity> bindMedicalCard(@Body RequestBody body);

    /**
     * Update a medical card.
     */
    @PUT("/archives-api/medical-card")
    Observable<BaseEntity> updateMedicalCard(@Body RequestBody body);

    /**
     * Unbind a medical card.
     */
    @DELETE("/archives-api/medical-card")
    Observable<BaseEntity> deleteFamily(@Query("cardNumber") String cardNumber, @Query("hospitalCode") String hospitalCode,
                                        @Query("familyId") long familyId);

    /**
     * Cities that have hospitals.
     */
    @GET("/archives-api/city")
    Observable<BaseEntity<List<City>>> city();

    /**
     * Provinces and their cities.
     */
    @GET("/archives-api/city/all")
    Observable<BaseEntity<List<DocCity>>> getCity();

    /**
     * Department list.
     */
    @GET("/archives-api/department")
    Observable<BaseEntity<List<Department>>> getDepartment();

    /**
     * Lab test categories.
     */
    @GET("/archives-api/inspect/front")
    Observable<BaseEntity<List<FrontList>>> getFrontList();

    /**
     * Lab test subcategories.
     */
    @GET("/archives-api/inspect/front/son")
    Observable<BaseEntity<List<FrontListTwo>>> getFrontListTwo(@Query("inspectFatId") long inspectFatId);

    /**
     * Lab indicator library.
     */
    @GET("/archives-api/inspect/detail")
    Observable<BaseEntityList<List<DetailListBean>>> getDetailList(@Query("page") int page, @Query("name") String name,
                                                                  @Query("limit") int limit, @Query("inspectFatId") long inspectFatId);

    /**
     * The user's lab indicators.
     */
    @GET("/archives-api/inspect/user")
    Observable<BaseEntityList<List<DetailListBean>>> getUserIndexDetail(@Query("page") int page, @Query("userId") long userId,
                                                                       @Query("name") String name, @Query("limit") int limit,
                                                                       @Query("inspectFatId") long inspectFatId);
}
