/*
 * Adds a set-only int widgetGroup to ParamBaseModel's request fields.
 */
package com.solrelor.module_cdt.model;

public class ParamWidgetModel extends ParamBaseModel {

    private int widgetGroup;

    public void setWidgetGroup(int widgetGroup) {
        this.widgetGroup = widgetGroup;
    }
}
