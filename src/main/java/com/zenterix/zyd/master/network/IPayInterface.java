package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.WxPayBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 支付服务
 */
public interface IPayInterface {

    /**
     * 下单支付，body 为订单数组
     */
    @POST("/pay-api/pay")
    Observable<BaseEntity<WxPayBean>> Pay(@Body RequestBody body);

    /**
     * 未支付订单重新支付
     */
    @POST("/pay-api/re-pay")
    Observable<BaseEntity<WxPayBean>> rePay(@Body RequestBody body);
}
