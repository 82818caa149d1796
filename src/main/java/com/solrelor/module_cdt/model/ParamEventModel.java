/*
 * Adds a set-only remindTypeId to ParamBaseModel's common request fields.
 */
package com.solrelor.module_cdt.model;

public class ParamEventModel extends ParamBaseModel {

    private String remindTypeId;

    public void setRemindTypeId(String remindTypeId) {
        this.remindTypeId = remindTypeId;
    }
}
