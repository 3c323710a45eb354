/*
 * Shared by ConsBean: a success flag, a result code and a message.
 */
package com.zenterix.zyd.master.bean;

public class BaseBean{
    /**
     * 表示结果操作是否成功
     */
    public boolean success;//请求成功

    /**
     * 返回结果
     */
    public int code;
    public String msg;
}
