/*
 * Pairs an int widget id with an event id and an optional image URL, set through constructors or
 * setters. The three-argument constructor stores its remindId argument as eventId. The
 * two-argument constructor leaves imgUrl null, and the no-argument constructor leaves every
 * reference field null and widgetId at 0.
 */
package com.solrelor.module_cdt.model;

public class WidgetEventModel {
    private  int widgetId;
    private  String eventId;
    private String imgUrl;

    public WidgetEventModel(){}

    public WidgetEventModel(int widgetId, String remindId, String imgUrl){
        this.widgetId = widgetId;
        eventId = remindId;
        this.imgUrl = imgUrl;
    }

    public WidgetEventModel(int widgetId, String eventId) {
        this.widgetId = widgetId;
        this.eventId = eventId;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
