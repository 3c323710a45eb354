package com.zenterix.zyd.master.bean;

/**
 * 接口返回数据 {code, msg, data}，code 为 0 表示成功
 */
public class BaseEntity<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
