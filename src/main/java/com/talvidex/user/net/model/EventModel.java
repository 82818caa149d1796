/*
 * Holds the fields of one reminder event as plain mutable state, read and written only through
 * paired getters and setters, with no checks and no derived values. Callers build and fill an
 * instance, then hand the whole object to ApiService.requestAddEvent as the POST body for
 * userRemind/addRemind, so these field names are what the request converter sees. Unset int flags
 * stay 0, aimMill stays 0 and unset strings stay null, so callers must set every field the server
 * needs before making the call.
 */
package com.talvidex.user.net.model;

/**
 * Extends ParamBaseModel, so whatever fields that base class declares travel in the same request
 * body as these; no constructor is declared, leaving only the implicit no-argument one.
 */
public class EventModel extends ParamBaseModel {
    private String remindTypeId;//	分类id
    /**
     * Every int flag from here on defaults to 0 when never set, and no range is enforced, so any
     * int a caller passes is stored as is.
     */
    private int isDel;
    private String remindContent;
    private String remindDate;
    private String remindDateNotify;
    private int remindEmail;
    private int remindAPP;
    private int remindWx;
    private String remindTitle;
    private int isTop;
    private int remindDateType;
    private int remindRepeat;
    private int remindAlarmType;
    private String remindAlarmTime;
    private String id;
    private String remindId;
    private int isDefault;
    private String backgroundUrl;
    /**
     * A count held as a long that stays 0 until setAimMill is called; nothing here derives it from
     * remindDate or the other date strings.
     */
    private long aimMill;
    private String months;
    private String weeks;
    private String days;
    private String keyword;
    private String userRemindDateNotify;

    /**
     * Read-only here: the class declares no setter for userRemindDateNotify, so none of these
     * methods change it and it stays null unless filled by means outside them.
     */
    public String getUserRemindDateNotify() {
        return userRemindDateNotify;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public long getAimMill() {
        return aimMill;
    }

    public void setAimMill(long aimMill) {
        this.aimMill = aimMill;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getRemindAPP() {
        return remindAPP;
    }

    /**
     * The parameter is spelled remindApp but is stored into remindAPP; the accessor pair is named
     * after RemindAPP to match the field.
     */
    public void setRemindAPP(int remindApp) {
        this.remindAPP = remindApp;
    }

    public String getRemindAlarmTime() {
        return remindAlarmTime;
    }

    public void setRemindAlarmTime(String remindAlarmTime) {
        this.remindAlarmTime = remindAlarmTime;
    }

    public int getRemindAlarmType() {
        return remindAlarmType;
    }

    public void setRemindAlarmType(int remindAlarmType) {
        this.remindAlarmType = remindAlarmType;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public String getRemindDateNotify() {
        return remindDateNotify;
    }

    public void setRemindDateNotify(String remindDateNotify) {
        this.remindDateNotify = remindDateNotify;
    }

    public int getRemindDateType() {
        return remindDateType;
    }

    public void setRemindDateType(int remindDateType) {
        this.remindDateType = remindDateType;
    }

    public int getRemindEmail() {
        return remindEmail;
    }

    public void setRemindEmail(int remindEmail) {
        this.remindEmail = remindEmail;
    }

    public int getRemindRepeat() {
        return remindRepeat;
    }

    public void setRemindRepeat(int remindRepeat) {
        this.remindRepeat = remindRepeat;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public String getRemindTypeId() {
        return remindTypeId;
    }

    public void setRemindTypeId(String remindTypeId) {
        this.remindTypeId = remindTypeId;
    }

    public int getRemindWx() {
        return remindWx;
    }

    public void setRemindWx(int remindWx) {
        this.remindWx = remindWx;
    }

    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    /**
     * An ordinary instance field despite sitting among the methods; it defaults to false, and its
     * accessors follow the boolean isX and setX naming.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Another int flag declared late in the class; like the others it reads 0 until
     * setIsChangeBackground is called.
     */
    private int isChangeBackground;

    public int getIsChangeBackground() {
        return isChangeBackground;
    }

    public void setIsChangeBackground(int isChangeBackground) {
        this.isChangeBackground = isChangeBackground;
    }
}
