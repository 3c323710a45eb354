/*
 * Declares three Retrofit endpoints that return RxJava Observables of BaseEntity: one GET for a
 * DiagRoomBean, one PUT sending a caller-built body, and one GET keyed by an application id.
 */
package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.DiagRoomBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface IWorkStreamInterface {
    /**
     * 获取第一想起诊室
     */
    @GET("/apply-api/diag-room/first")
    Observable<BaseEntity<DiagRoomBean>> getFirst();

    /**
     * 提交申请
     */
    @PUT("/apply-api/apply")
    Observable<BaseEntity> apply(@Body RequestBody body);

    /**
     * applyId goes out as a query parameter; the raw BaseEntity leaves the payload type open.
     */
    @GET("/business-api/diag/room/maat")
    Observable<BaseEntity> maat(@Query("applyId") long applyId);

}
