/*
 * Adds a String isOpenAppPwd and an int type to ParamBaseModel's fields, both set-only.
 */
package com.solrelor.module_cdt.model;

public class PasswordModel extends ParamBaseModel {

    private String isOpenAppPwd;
    private int type;

    public void setIsOpenAppPwd(String isOpenAppPwd) {
        this.isOpenAppPwd = isOpenAppPwd;
    }

    public void setType(int type) {
        this.type = type;
    }
}
