package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.BaseEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 消息服务
 */
public interface IMessageInterface {

    /**
     * 发送短信验证码
     */
    @POST("/message-api/code")
    Observable<BaseEntity> code(@Body RequestBody body);
}
