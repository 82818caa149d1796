/*
 * Carries, as a Serializable bean, widget settings (id, type, size, colours and text sizes)
 * together with reminder fields and a list of EventModel objects. Every member is a plain getter
 * and setter pair with no validation and no derived values, so whatever a caller or deserializer
 * sets is returned unchanged. Nothing here links the widget fields to the reminder fields, and
 * callers must keep them consistent.
 */
package com.solrelor.module_cdt.model;

import java.io.Serializable;
import java.util.List;

public class MyBindEventModel implements Serializable {

    /**
     * aimMill and userRemindDateNotify share names with fields in EventModel but are separate
     * copies, and nothing here keeps them in step with the entries in remindLists.
     */
    private long aimMill;
    private String backgroundUrl;
    /**
     * Colours are kept as strings and sizes as ints. This class does no parsing or unit
     * conversion, so the format is whatever the caller supplies.
     */
    private String dateTextColor;
    private int dateTextSize;
    private String id;
    private String numTextColor;
    private int numTextSize;
    private int remindDateType;
    private String remindId;
    /**
     * remindLists holds the list reference passed to the setter, and the getter returns that same
     * reference. Changes made through it are therefore seen by every holder of this model, and it
     * stays null until set.
     */
    private List<EventModel> remindLists;
    private String remindTitle;
    private String textColor;
    private int textSize;
    private String userRemindDateNotify;
    private String uuid;
    /**
     * widgetBindRemindNum is stored on its own and is not recomputed from the size of remindLists,
     * so the two can differ.
     */
    private int widgetBindRemindNum;
    /**
     * widgetId is an int here while ParamAddEventBindModel carries it as a String, so values
     * passed between the two need converting.
     */
    private int widgetId;
    private String widgetSize;
    private int widgetType;
    private String titleColor;


    public long getAimMill() {
        return aimMill;
    }

    public void setAimMill(long aimMill) {
        this.aimMill = aimMill;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getDateTextColor() {
        return dateTextColor;
    }

    public void setDateTextColor(String dateTextColor) {
        this.dateTextColor = dateTextColor;
    }


    public int getDateTextSize() {
        return dateTextSize;
    }

    public void setDateTextSize(int dateTextSize) {
        this.dateTextSize = dateTextSize;
    }


    public String getNumTextColor() {
        return numTextColor;
    }

    public void setNumTextColor(String numTextColor) {
        this.numTextColor = numTextColor;
    }

    public int getNumTextSize() {
        return numTextSize;
    }

    public void setNumTextSize(int numTextSize) {
        this.numTextSize = numTextSize;
    }


    public int getRemindDateType() {
        return remindDateType;
    }

    public void setRemindDateType(int remindDateType) {
        this.remindDateType = remindDateType;
    }


    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }


    public String getRemindTitle() {
        return remindTitle;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }


    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getUserRemindDateNotify() {
        return userRemindDateNotify;
    }

    public void setUserRemindDateNotify(String userRemindDateNotify) {
        this.userRemindDateNotify = userRemindDateNotify;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getWidgetBindRemindNum() {
        return widgetBindRemindNum;
    }

    public void setWidgetBindRemindNum(int widgetBindRemindNum) {
        this.widgetBindRemindNum = widgetBindRemindNum;
    }


    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public String getWidgetSize() {
        return widgetSize;
    }

    public void setWidgetSize(String widgetSize) {
        this.widgetSize = widgetSize;
    }

    public int getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(int widgetType) {
        this.widgetType = widgetType;
    }

    public List<EventModel> getRemindLists() {
        return remindLists;
    }

    public void setRemindLists(List<EventModel> remindLists) {
        this.remindLists = remindLists;
    }

    /**
     * titleColor is independent of textColor, and this class has no fallback from one to the
     * other.
     */
    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTitleColor() {
        return titleColor;
    }
}
