/*
 * Declares the report service's Retrofit GET endpoints: a report list filtered by treater ids,
 * hospital, time range and user; an interpretation detail; and two report-detail lookups by
 * primary key. Each method returns an unexecuted Call whose response body is parsed into the named
 * bean type. Because the time bounds are boxed Longs, passing null leaves that query parameter
 * out.
 */
package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.InterpretDetailsBean;
import com.zenterix.zyd.master.bean.ReportDetailBean;
import com.zenterix.zyd.master.bean.SelectReportBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceRecord {

    //获取报告
    @GET("report-service/summary/list")
    Call<SelectReportBean> getPatientReport(@Query("treaterIds") String treaterIds, @Query("hospitalCode") String hospitalCode,
                                            @Query("startTime") Long startTime, @Query("endTime") Long endTime, @Query("userId") String userId);

    //解读详情
    @GET("/report-service/inspect/index/detail")
    Call<InterpretDetailsBean> getInterpretDetail(@Query("inspectSonId") long inspectSonId, @Query("userId") long userId);

    /**
     * 报告详情
     */
    @GET("report-service/summary/details")
    Call<ReportDetailBean> getReportDetail(@Query("primaryKey") String primaryKey, @Query("hospitalCode") String hospitalCode);

    /**
     * The leading slash resolves this path against the host root rather than under the base URL's
     * path, the same as the interpretation-detail call; the other two paths are relative.
     */
    @GET("/report-service/summary/detailsOfJYK")
    Call<ReportDetailBean> getDetail(@Query("primaryKey") String primaryKey);

}
