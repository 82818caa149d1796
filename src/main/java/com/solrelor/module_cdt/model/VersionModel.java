package com.solrelor.module_cdt.model;

/**
 * The answer of the version check (ApiService.requestCheckUpdate); no caller reads it.
 */
public class VersionModel {
}
