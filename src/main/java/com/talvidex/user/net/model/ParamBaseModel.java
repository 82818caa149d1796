package com.talvidex.user.net.model;

/**
 * Common fields of a request body: the module's, under the user library's name.
 */
public class ParamBaseModel extends com.solrelor.module_cdt.model.ParamBaseModel {
}
