/*
 * Holds the request fields shared by the Param* models and the other models that extend it: app
 * name, device type and model, the paging values page, limit and size, a category code and a uuid.
 * No field has a default, so strings start null and ints start 0 until set.
 */
package com.solrelor.module_cdt.model;

import java.io.Serializable;

/**
 * Common fields of a request body. Serializable because EventModel, which extends it, travels
 * between screens in a Bundle. Kotlin reads page, limit and size as properties.
 */
public class ParamBaseModel implements Serializable {

    private String appName;
    /**
     * deviceType and deviceModel have setters only, so nothing here reads them back.
     */
    private String deviceType;
    private String deviceModel;
    /**
     * page, limit and size are independent ints, and nothing here ties one to another or checks
     * their range.
     */
    private int page;
    private int limit;
    private int size;
    private String categoryCode;
    private String uuid;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
