/*
 * One type serves the tutorial records and their queries. The read-only server fields (id, name,
 * video and content URLs, banner image) sit beside the settable typeName and helpTypeId, and the
 * request fields come from ParamBaseModel.
 */
package com.solrelor.module_cdt.model;

/**
 * A tutorial, its type or a banner; also the body of the tutorial queries.
 */
public class UseTutorialModel extends ParamBaseModel {

    private String id;
    private String helpName;
    private String helpVideoUrl;
    private String helpContentUrl;
    private String showBannerImg;
    private String typeName;
    /**
     * helpTypeId has only a setter, so it is written but never read back here.
     */
    private String helpTypeId;
    /**
     * Starts false on each new instance.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getHelpName() {
        return helpName;
    }

    public String getHelpVideoUrl() {
        return helpVideoUrl;
    }

    public String getHelpContentUrl() {
        return helpContentUrl;
    }

    public String getShowBannerImg() {
        return showBannerImg;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setHelpTypeId(String helpTypeId) {
        this.helpTypeId = helpTypeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
