/*
 * A category record that also carries ParamBaseModel's request fields. Each field is a plain value
 * with no checks, and isDefaultSelected alone has a getter but no setter.
 */
package com.solrelor.module_cdt.model;

/**
 * An event category. isAllOrAdd (0 tag, 1 all, 2 add) and isSelected are local to the lists.
 */
public class ClassifyModel extends ParamBaseModel {

    private String id;
    private String remindTypeName;
    /**
     * isDefault and isDefaultSelected are int flags, and nothing here limits their values.
     */
    private int isDefault;
    private int isDefaultSelected;
    /**
     * Ints start at 0, so a model whose isAllOrAdd was never set counts as a tag.
     */
    private int isAllOrAdd;
    /**
     * Starts false on each new instance.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemindTypeName() {
        return remindTypeName;
    }

    public void setRemindTypeName(String remindTypeName) {
        this.remindTypeName = remindTypeName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsDefaultSelected() {
        return isDefaultSelected;
    }

    public int getIsAllOrAdd() {
        return isAllOrAdd;
    }

    public void setIsAllOrAdd(int isAllOrAdd) {
        this.isAllOrAdd = isAllOrAdd;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
