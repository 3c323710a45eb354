/*
 * Holds a Retrofit instance paired with a string tag for its URL type; the constructor sets both
 * fields without checks, and setters can replace either later.
 */
package com.zenterix.zyd.master.network;

import retrofit2.Retrofit;

public class RetrofitBean {
    Retrofit retrofit;
    String urlType;

    public RetrofitBean(Retrofit retrofit, String urlType) {
        this.retrofit = retrofit;
        this.urlType = urlType;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }
}
