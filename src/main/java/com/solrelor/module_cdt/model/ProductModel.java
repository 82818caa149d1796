/*
 * One product: its type, price and discount price, kept as strings that are only read and never
 * set here.
 */
package com.solrelor.module_cdt.model;

public class ProductModel {

    private String type;
    private String price;
    private String discountPrice;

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
