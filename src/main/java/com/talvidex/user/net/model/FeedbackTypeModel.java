package com.talvidex.user.net.model;

/**
 * A feedback type of dctFeedback/getFeedbackTypeList.
 */
public class FeedbackTypeModel {
}
