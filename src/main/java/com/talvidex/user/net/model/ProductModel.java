package com.talvidex.user.net.model;

/**
 * A VIP package: the module's product with its id. type: FOREVER or YEAR; prices are display text.
 */
public class ProductModel extends com.solrelor.module_cdt.model.ProductModel {
    private String productId;

    public String getProductId() {
        return productId;
    }
}
