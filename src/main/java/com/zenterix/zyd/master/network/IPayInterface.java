package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.WxPayBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Payment service.
 */
public interface IPayInterface {

    /**
     * Place orders and pay; body is an array of orders.
     */
    @POST("/pay-api/pay")
    Observable<BaseEntity<WxPayBean>> Pay(@Body RequestBody body);

    /**
     * Pay again for an unpaid order.
     */
    @POST("/pay-api/re-pay")
    Observable<BaseEntity<WxPayBean>> rePay(@Body RequestBody body);
}
