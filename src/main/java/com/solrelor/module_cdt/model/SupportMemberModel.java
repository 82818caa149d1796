/*
 * A supporter's avatar, username, remark and paid price, all strings read through getters. Nothing
 * here sets them, and the class extends no request base.
 */
package com.solrelor.module_cdt.model;

public class SupportMemberModel {

    private String avatar;
    private String username;
    private String remark;
    private String payPrice;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayPrice() {
        return payPrice;
    }
}
