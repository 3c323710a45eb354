package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.BaseEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Message service.
 */
public interface IMessageInterface {

    /**
     * Send an SMS verification code.
     */
    @POST("/message-api/code")
    Observable<BaseEntity> code(@Body RequestBody body);
}
