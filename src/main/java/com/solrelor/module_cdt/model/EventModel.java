/*
 * Holds one reminder event as plain fields with accessors, on top of whatever ParamBaseModel
 * carries, and builds display strings from userRemindDateNotify. Two formatting methods parse that
 * string through DateOfString and prefix a label chosen from keyword. The third cuts it at fixed
 * character positions and asks TimeUtils for the weekday. userRemindDateNotify, and keyword for
 * the labelled forms, must be set before these methods run, since each one dereferences them
 * without a null check.
 */
package com.solrelor.module_cdt.model;

import com.solrelor.module_cdt.utils.DateOfString;
import com.solrelor.module_cdt.utils.TimeUtils;

public class EventModel extends ParamBaseModel {

  private String id;
  private String remindTypeId;
  private String remindId;
  private String weeks;
  private String months;
  private String days;
  private long aimMill;
  /**
   * isTop and the other int flags in this class accept any int, because no setter checks the
   * range, so callers own the meaning of each value.
   */
  private int isTop;
  private int useCountDown;
  private int isChangeBackground;
  private String imgUrls;

  public String getImgUrls() {
    return imgUrls;
  }

  public void setImgUrls(String imgUrls) {
    this.imgUrls = imgUrls;
  }

  public int getUseCountDown() {
    return useCountDown;
  }

  public void setUseCountDown(int useCountDown) {
    this.useCountDown = useCountDown;
  }

  public int getIsChangeBackground() {
    return isChangeBackground;
  }

  public void setIsChangeBackground(int isChangeBackground) {
    this.isChangeBackground = isChangeBackground;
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



  /**
   * remindDate and remindDateNotify are stored apart from userRemindDateNotify, and the formatting
   * methods below read only userRemindDateNotify.
   */
  private int remindAPP;
  private String remindAlarmTime;
  private int remindAlarmType;
  private String remindContent;
  private String backgroundUrl;
  private String remindDate;
  private String remindDateNotify;
  private int remindDateType;
  private int remindEmail;
  private int remindRepeat;
  private String remindTitle;
  private int remindWx;
  private int isDefault;
  private int isDel;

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

  public void setRemindAPP(int remindAPP) {
    this.remindAPP = remindAPP;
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
   * isSelected sits beside the data fields, and no formatting method reads it.
   */
  private boolean isSelected;

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  /**
   * 显示的时候，用户的目标日或起始日
   */
  private String userRemindDateNotify;
  /**
   * 显示的时候，用户的目标日或起始日的键
   */
  private String keyword;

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

  public String getUserRemindDateNotify() {
    return userRemindDateNotify;
  }

  /**
   * DateOfString formats the date with '/' separators and supplies the weekday. A keyword equal to
   * 已经 picks the start-day label 起始日：, and any other keyword picks the target-day label 目标日：. A
   * null keyword throws a NullPointerException because equals is called on it.
   */
  public String getUserRemindDateStringWithWeek(){
    DateOfString date = DateOfString.of(userRemindDateNotify);
    String dateStr = date.toString("/") + " " +date.getWeek();
    String day = keyword.equals("已经")?"起始日：":"目标日：";
    return day+dateStr;
  }

  /**
   * Uses the same label choice as the method above but leaves out the weekday, so both methods
   * must change together if the label rule changes.
   */
  public String getUserRemindDateStringWithoutWeek(){
    DateOfString date = DateOfString.of(userRemindDateNotify);
    String dateStr = date.toString("/");
    String day = keyword.equals("已经")?"起始日：":"目标日：";
    return day+dateStr;
  }

  public String getUserRemindDateNotifyWithWeek() {
  //  数据格式是2019-07-30 数据中可能会有23:59 这样的时候记得考虑进去
    String[] strs = userRemindDateNotify.split(" ");
    String date = strs[0];
    // Year, month and day are cut at the fixed offsets 0-4, 5-7 and 8 to the end, so the date must
    // be zero-padded yyyy-MM-dd. For example, 2020-03-05 gives 2020, 03 and 05.
    String year = date.substring(0,4);
    String month = date.substring(5,7);
    String day = date.substring(8);
    String week = TimeUtils.getWeek(date);
    String dateStr = year+"/"+month+"/"+day;
    StringBuilder dateTime = new StringBuilder().append(dateStr).append(" ").append(week);
    // Only an exact two-part split appends the time. For example, 2020-03-05 08:30 becomes
    // 2020/03/05, then the weekday from TimeUtils, then 08:30.
    if(strs.length==2){
      String time = strs[1];
      dateTime.append(" ").append(time);
    }
    return dateTime.toString();
  }

  public void setUserRemindDateNotify(String userRemindDateNotify) {
    this.userRemindDateNotify = userRemindDateNotify;
  }
}
