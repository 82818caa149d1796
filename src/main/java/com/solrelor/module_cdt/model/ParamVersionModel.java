package com.solrelor.module_cdt.model;

/**
 * The body of the version check (ApiService.requestCheckUpdate).
 */
public class ParamVersionModel extends ParamBaseModel {
}
