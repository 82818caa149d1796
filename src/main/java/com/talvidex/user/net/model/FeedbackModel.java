/*
 * Request body for a feedback submission: the text, the contact field and a numeric feedback type,
 * on top of the user and device fields it inherits from ParamBaseModel.
 */
package com.talvidex.user.net.model;

/**
 * Body of dctFeedback/saveFeedback. linkType is the contact phone.
 */
public class FeedbackModel extends ParamBaseModel {
    private String content;
    private String linkType;
    private int feedbackTypeId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public int getFeedbackTypeId() {
        return feedbackTypeId;
    }

    public void setFeedbackTypeId(int feedbackTypeId) {
        this.feedbackTypeId = feedbackTypeId;
    }
}
