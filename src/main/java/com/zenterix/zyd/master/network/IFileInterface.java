package com.zenterix.zyd.master.network;

import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.DiagAdBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 文件服务
 */
public interface IFileInterface {

    /**
     * 首页广告
     */
    @GET("/file-api/ad/all")
    Observable<BaseEntity<List<DiagAdBean>>> getAllAD();
}
