/*
 * Request body for feedback: content, a link type and a feedback type's id on top of
 * ParamBaseModel's fields, all set-only.
 */
package com.solrelor.module_cdt.model;

public class FeedbackModel extends ParamBaseModel {

    private String content;
    private String linkType;
    private String feedbackTypeId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setFeedbackTypeId(String feedbackTypeId) {
        this.feedbackTypeId = feedbackTypeId;
    }
}
