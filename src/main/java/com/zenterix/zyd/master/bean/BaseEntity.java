package com.zenterix.zyd.master.bean;

/**
 * API response {code, msg, data}; code 0 means success.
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
