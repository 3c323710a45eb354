/*
 * Holds a phone number, a code, a prompt label and a state flag as public fields with non-null
 * defaults.
 */
package com.zenterix.zyd.master.bean;

import java.io.Serializable;

/**
 * 验证码
 **/

public class LoginModel implements Serializable {
    /**
     * 填写的手机号
     */
    public String phone = "";

    /**
     * 验证码
     */
    public String code = "";

    public String strCode = "获取验证码";
    public boolean state = true;
}
