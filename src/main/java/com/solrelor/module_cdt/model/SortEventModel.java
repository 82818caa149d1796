package com.solrelor.module_cdt.model;

/**
 * The body of the event sort call (ApiService.requestUpdateEventSort), which nothing calls.
 */
public class SortEventModel extends ParamBaseModel {
}
