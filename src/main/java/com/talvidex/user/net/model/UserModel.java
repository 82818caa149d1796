/*
 * Holds the signed-in user as the server returns it. CommonUtils.setBaseData keeps it in AppInfo
 * and copies uuid and type into preferences. Setters exist only for uuid and rid, the fields a
 * caller fills when sending it as a request body; the rest are only read after parsing.
 */
package com.talvidex.user.net.model;

/**
 * The signed-in user. type: 1 yearly VIP, 2 normal, 3 lifetime VIP. Also the body of loginExit.
 */
public class UserModel {
    private String uuid;
    private String rid;
    private String username;
    private String nickname;
    private String avatar;
    private String email;
    private String wxUnionId;
    private String userQQOpenId;
    private String qqNickname;
    private int type;
    private String vipExpireTimeStr;
    /**
     * 1 means the app password is on, and CommonUtils.goMainActivity then sends the start to the
     * lock screen first.
     */
    private int isOpenAppPwd;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public String getUserQQOpenId() {
        return userQQOpenId;
    }

    public String getQqNickname() {
        return qqNickname;
    }

    public int getType() {
        return type;
    }

    public String getVipExpireTimeStr() {
        return vipExpireTimeStr;
    }

    public int getIsOpenAppPwd() {
        return isOpenAppPwd;
    }
}
