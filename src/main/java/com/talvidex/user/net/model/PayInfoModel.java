package com.talvidex.user.net.model;

/**
 * What the pay SDKs need: payInfo is WeChat's parameters as JSON, orderInfo Alipay's order string.
 */
public class PayInfoModel {
    private String payInfo;
    private String orderInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
