package com.talvidex.user.net.model;

/**
 * Body of wechat/auth: the code WeChat returned for the auth request.
 */
public class ParamWechatModel {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
