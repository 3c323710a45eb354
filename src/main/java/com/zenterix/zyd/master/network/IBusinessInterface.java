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
 * 业务服务：问诊、会诊、报告解读表单与订单
 */
public interface IBusinessInterface {

    /**
     * 提交问诊表单(快速问诊、专家图文问诊)
     */
    @POST("/business-api/diag")
    Observable<FormInfo> saveForm(@Body RequestBody body);

    /**
     * 提交视频问诊表单
     */
    @POST("/business-api/diag/room")
    Observable<FormInfo> room(@Body RequestBody body);

    /**
     * 快速问诊表单
     */
    @GET("/business-api/diag/fast/form")
    Observable<BaseEntity<FastRespBean>> getApplyId(@Query("applyId") long applyId);

    /**
     * 专家问诊表单
     */
    @GET("/business-api/diag/expert/form")
    Observable<BaseEntity<DiagFromIdBean>> diagApplyid(@Query("applyId") long applyId);

    /**
     * 视频问诊表单
     */
    @GET("/business-api/diag/room/form")
    Observable<BaseEntity<DiagFromIdBean>> roomApplyid(@Query("applyId") long applyId);

    /**
     * 专家问诊详情
     */
    @GET("/business-api/diag/expert/detail")
    Observable<BaseEntity<DiagResBean>> getDiagApplyId(@Query("applyId") long applyId);

    /**
     * 视频问诊详情
     */
    @GET("/business-api/diag/room/detail")
    Observable<BaseEntity<DiagResBean>> getRoomDiagApplyId(@Query("applyId") long applyId);

    /**
     * 诊间信息
     */
    @GET("/business-api/diag/info")
    Call<DiagBean> getDiagInfo(@Query("orderNumber") String orderNumber);

    /**
     * 视频诊间信息
     */
    @GET("/business-api/diag/room/info")
    Call<DiagBean> getDiagVideoInfo(@Query("orderNumber") String orderNumber);

    /**
     * 我的问诊
     */
    @GET("/business-api/diag/list")
    Observable<BaseEntityList<List<MyDiagBean>>> idiag(@Query("page") int page, @Query("limit") int limit,
                                                       @Query("applyFinishType") String applyFinishType);

    /**
     * 会诊信息(会诊群聊)
     */
    @GET("/business-api/cons/info")
    Call<ConsBean> getConsInfo(@Query("orderNumber") String orderNumber);

    /**
     * 会诊详情
     */
    @GET("/business-api/cons/detail")
    Observable<BaseEntity<ConsDetailsBean>> applyId(@Query("applyId") long applyId);

    /**
     * 我的会诊
     */
    @GET("/business-api/cons/list")
    Observable<BaseEntityList<List<MyConsBean>>> cons(@Query("page") int page, @Query("limit") int limit,
                                                      @Query("finishType") String finishType, @Query("consType") String consType);

    /**
     * 提交报告解读表单
     */
    @POST("/business-api/report-answer")
    Observable<FormInfo> report(@Body RequestBody body);

    /**
     * 按订单号查报告解读表单
     */
    @GET("/business-api/report-answer/form")
    Observable<BaseEntity<ReportFromIdBean>> reportFormId(@Query("orderNumber") String orderNumber);

    /**
     * 报告解读详情
     */
    @GET("/business-api/report-answer/detail")
    Observable<BaseEntity<MyReportBean>> getReportApplyId(@Query("applyId") long applyId);

    /**
     * 我的报告解读
     */
    @GET("/business-api/report-answer/list")
    Observable<BaseEntityList<List<MyReportBean>>> iReport(@Query("page") int page, @Query("limit") int limit,
                                                           @Query("applyFinishType") String applyFinishType);

    /**
     * 待支付订单
     */
    @GET("/business-api/order/unpaid")
    Observable<BaseEntityList<List<OrderBean>>> unpaidOrder(@Query("page") int page, @Query("limit") int limit);
}
