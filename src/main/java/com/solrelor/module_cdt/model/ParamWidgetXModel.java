/*
 * Extends ParamBaseModel with an int widgetGroup, a string widgetSize and an int defaultWidget,
 * all set-only. Ints left unset stay 0.
 */
package com.solrelor.module_cdt.model;

public class ParamWidgetXModel extends ParamBaseModel {

    private int widgetGroup;
    private String widgetSize;
    private int defaultWidget;

    public void setWidgetGroup(int widgetGroup) {
        this.widgetGroup = widgetGroup;
    }

    public void setWidgetSize(String widgetSize) {
        this.widgetSize = widgetSize;
    }

    public void setDefaultWidget(int defaultWidget) {
        this.defaultWidget = defaultWidget;
    }
}
