package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.ConsBean;
import com.zenterix.zyd.master.bean.ConsDetailsBean;
import com.zenterix.zyd.master.bean.DiagBean;
import com.zenterix.zyd.master.bean.DiagFromIdBean;
import com.zenterix.zyd.master.bean.DiagResBean;
import com.zenterix.zyd.master.bean.FastRespBean;
import com.zenterix.zyd.master.bean.FormInfo;
import com.zenterix.zyd.master.bean.MyConsBean;
import com.zenterix.zyd.master.bean.MyDiagBean;
import com.zenterix.zyd.master.bean.MyReportBean;
import com.zenterix.zyd.master.bean.OrderBean;
import com.zenterix.zyd.master.bean.ReportFromIdBean;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Business service: diagnosis, consultation and report interpretation forms, and orders.
 */
public interface IBusinessInterface {

    /**
     * Submit a diagnosis form (quick diagnosis, expert picture-text diagnosis).
     */
    @POST("/business-api/diag")
    Observable<FormInfo> saveForm(@Body RequestBody body);

    /**
     * Submit a video diagnosis form.
     */
    @POST("/business-api/diag/room")
    Observable<FormInfo> room(@Body RequestBody body);

    /**
     * Quick diagnosis form.
     */
    @GET("/business-api/diag/fast/form")
    Observable<BaseEntity<FastRespBean>> getApplyId(@Query("applyId") long applyId);

    /**
     * Expert diagnosis form.
     */
    @GET("/business-api/diag/expert/form")
    Observable<BaseEntity<DiagFromIdBean>> diagApplyid(@Query("applyId") long applyId);

    /**
     * Video diagnosis form.
     */
    @GET("/business-api/diag/room/form")
    Observable<BaseEntity<DiagFromIdBean>> roomApplyid(@Query("applyId") long applyId);

    /**
     * Expert diagnosis details.
     */
    @GET("/business-api/diag/expert/detail")
    Observable<BaseEntity<DiagResBean>> getDiagApplyId(@Query("applyId") long applyId);

    /**
     * Video diagnosis details.
     */
    @GET("/business-api/diag/room/detail")
    Observable<BaseEntity<DiagResBean>> getRoomDiagApplyId(@Query("applyId") long applyId);

    /**
     * Diagnosis room info.
     */
    @GET("/business-api/diag/info")
    Call<DiagBean> getDiagInfo(@Query("orderNumber") String orderNumber);

    /**
     * Video diagnosis room info.
     */
    @GET("/business-api/diag/room/info")
    Call<DiagBean> getDiagVideoInfo(@Query("orderNumber") String orderNumber);

    /**
     * The user's diagnoses.
     */
    @GET("/business-api/diag/list")
    Observable<BaseEntityList<List<MyDiagBean>>> idiag(@Query("page") int page, @Query("limit") int limit,
                                                       @Query("applyFinishType") String applyFinishType);

    /**
     * Consultation info (for the consultation group chat).
     */
    @GET("/business-api/cons/info")
    Call<ConsBean> getConsInfo(@Query("orderNumber") String orderNumber);

    /**
     * Consultation details.
     */
    @GET("/business-api/cons/detail")
    Observable<BaseEntity<ConsDetailsBean>> applyId(@Query("applyId") long applyId);

    /**
     * The user's consultations.
     */
    @GET("/business-api/cons/list")
    Observable<BaseEntityList<List<MyConsBean>>> cons(@Query("page") int page, @Query("limit") int limit,
                                                      @Query("finishType") String finishType, @Query("consType") String consType);

    /**
     * Submit a report interpretation form.
     */
    @POST("/business-api/report-answer")
    Observable<FormInfo> report(@Body RequestBody body);

    /**
     * Report interpretation form by order number.
     */
    @GET("/business-api/report-answer/form")
    Observable<BaseEntity<ReportFromIdBean>> reportFormId(@Query("orderNumber") String orderNumber);

    /**
     * Report interpretation details.
     */
    @GET("/business-api/report-answer/detail")
    Observable<BaseEntity<MyReportBean>> getReportApplyId(@Query("applyId") long applyId);

    /**
     * The user's report interpretations.
     */
    @GET("/business-api/report-answer/list")
    Observable<BaseEntityList<List<MyReportBean>>> iReport(@Query("page") int page, @Query("limit") int limit,
                                                           @Query("applyFinishType") String applyFinishType);

    /**
     * Unpaid orders.
     */
    @GET("/business-api/order/unpaid")
    Observable<BaseEntityList<List<OrderBean>>> unpaidOrder(@Query("page") int page, @Query("limit") int limit);
}
