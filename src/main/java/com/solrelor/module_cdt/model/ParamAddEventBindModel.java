/*
 * Carries four string fields on top of whatever ParamBaseModel holds, with plain accessors and no
 * checks. The widget id is a String here, although MyBindEventModel and WidgetEventModel store it
 * as an int.
 */
package com.solrelor.module_cdt.model;

public class ParamAddEventBindModel extends ParamBaseModel {

    private String remindId;
    private String widgetId;
    private String widgetSize;
    private String id;


    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public String getWidgetSize() {
        return widgetSize;
    }

    public void setWidgetSize(String widgetSize) {
        this.widgetSize = widgetSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
