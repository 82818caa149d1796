/*
 * Reads the user's type, email, follow flag, app-password flag and WeChat union id; only type and
 * password can be set.
 */
package com.solrelor.module_cdt.model;

/**
 * The signed-in user as this module reads it. type: 1 year, 2 normal, 3 lifetime.
 */
public class UserModel extends ParamBaseModel {

    private int type;
    private String email;
    private int isFollow;
    /**
     * An int here, while PasswordModel sends isOpenAppPwd as a String.
     */
    private int isOpenAppPwd;
    private String wxUnionId;
    /**
     * Set-only, so nothing here reads the password back.
     */
    private String password;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsOpenAppPwd() {
        return isOpenAppPwd;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
