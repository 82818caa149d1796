/*
 * One message record. Only id and status can be set; title, description, creation time and title
 * URL are only read. Through ParamBaseModel the same object also carries the common request
 * fields.
 */
package com.solrelor.module_cdt.model;

public class MessageModel extends ParamBaseModel {

    private String id;
    /**
     * An unset status reads 0.
     */
    private int status;
    private String title;
    private String titleDesc;
    private String createTime;
    private String titleUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitleUrl() {
        return titleUrl;
    }
}
