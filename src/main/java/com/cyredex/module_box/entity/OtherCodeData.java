/*
 * Wraps a single int status code; PAY_SUCCESS and UPDATE_USER_INFO are the named values, though
 * any int is accepted.
 */
package com.cyredex.module_box.entity;

/**
 * 功能 一些特定状态code
 */
public class OtherCodeData {

    /**支付成功*/
    public static final int PAY_SUCCESS = 2;
    /**更新用户信息*/
    public static final int UPDATE_USER_INFO = 3;



    private int code;

    public OtherCodeData(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int status) {
        this.code = status;
    }

}
