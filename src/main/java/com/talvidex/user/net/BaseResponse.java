package com.talvidex.user.net;

/**
 * The server's envelope: code (200 success, 301 no login, 302 login expired), errorMsg and the
 * payload in data.
 */
public class BaseResponse<T> {
    private int code;
    private String errorMsg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }
}
