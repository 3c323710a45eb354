package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.DiagAdBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * File service.
 */
public interface IFileInterface {

    /**
     * Home page ads.
     */
    @GET("/file-api/ad/all")
    Observable<BaseEntity<List<DiagAdBean>>> getAllAD();
}
