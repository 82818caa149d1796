/*
 * Holds a help content link and a help video link as strings, through plain getters and setters
 * with no validation or defaults.
 */
package com.solrelor.module_cdt.model;

public class WidgetTeachModel {
    private String helpContentUrl;
    private String helpVideoUrl;

    public String getHelpContentUrl() {
        return helpContentUrl;
    }

    public void setHelpContentUrl(String helpContentUrl) {
        this.helpContentUrl = helpContentUrl;
    }

    public String getHelpVideoUrl() {
        return helpVideoUrl;
    }

    public void setHelpVideoUrl(String helpVideoUrl) {
        this.helpVideoUrl = helpVideoUrl;
    }
}
