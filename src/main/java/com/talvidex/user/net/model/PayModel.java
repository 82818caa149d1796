/*
 * Request body for the two order calls, with the common fields inherited from ParamBaseModel. A
 * caller sets only the fields its call uses. It has setters only: the object is written and
 * serialized, never read back here.
 */
package com.talvidex.user.net.model;

/**
 * Body of order/createOrder (productId) and order/placeOder (appForm, orderId, payType "weixin" or
 * "alipay").
 */
public class PayModel extends ParamBaseModel {
    private String productId;
    private String appForm;
    private String orderId;
    private String payType;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAppForm(String appForm) {
        this.appForm = appForm;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
