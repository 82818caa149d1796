/*
 * One widget template as received. It holds an id, type, size, bound-remind count, fee and
 * background flags, background and effect image URLs and four text colors, all read-only, plus
 * isSelected, the one field with a setter. Unlike the request models it does not extend
 * ParamBaseModel.
 */
package com.solrelor.module_cdt.model;

import java.io.Serializable;

/**
 * A widget template. Serializable: it is handed to the add-widget screens in a Bundle.
 */
public class WidgetModel implements Serializable {

    private String id;
    private int widgetType;
    /**
     * A String here, the same type that ParamWidgetXModel.setWidgetSize takes.
     */
    private String widgetSize;
    private int widgetBindRemindNum;
    private int isFee;
    private int isChangeBackground;
    private String backgroundUrl;
    private String effectUrl;
    /**
     * The colors are kept as the strings received, and nothing here parses them.
     */
    private String textColor;
    private String numTextColor;
    private String dateTextColor;
    private String titleColor;
    /**
     * Not transient, so it is serialized with the rest, and a template handed on in a Bundle keeps
     * its selection.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public int getWidgetType() {
        return widgetType;
    }

    public String getWidgetSize() {
        return widgetSize;
    }

    public int getWidgetBindRemindNum() {
        return widgetBindRemindNum;
    }

    public int getIsFee() {
        return isFee;
    }

    public int getIsChangeBackground() {
        return isChangeBackground;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getNumTextColor() {
        return numTextColor;
    }

    public String getDateTextColor() {
        return dateTextColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
