/*
 * One feedback category. Its id and name are only read, isSelected has the only setter, and the
 * class extends nothing.
 */
package com.solrelor.module_cdt.model;

public class FeedbackTypeModel {

    private String id;
    private String typeName;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
