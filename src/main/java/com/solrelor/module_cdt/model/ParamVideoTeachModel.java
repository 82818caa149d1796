/*
 * Adds a set-only helpCode to ParamBaseModel's common request fields.
 */
package com.solrelor.module_cdt.model;

public class ParamVideoTeachModel extends ParamBaseModel {

    private String helpCode;

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }
}
