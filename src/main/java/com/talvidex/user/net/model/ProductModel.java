package com.talvidex.user.net.model;

/**
 * A VIP package. type: FOREVER or YEAR; prices are display text.
 */
public class ProductModel {
    private String productId;
    private String type;
    private String price;
    private String discountPrice;

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}
