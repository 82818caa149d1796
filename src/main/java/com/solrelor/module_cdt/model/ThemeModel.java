/*
 * A theme's id, fee flag, name and three image URLs, each with a getter and a setter. Unlike most
 * models here it neither extends ParamBaseModel nor implements Serializable.
 */
package com.solrelor.module_cdt.model;

/**
 * A theme. It goes through fastjson between two screens, so every field has a setter.
 */
public class ThemeModel {

    private int id;
    /**
     * isFee is an int flag, and the class puts no limit on its values.
     */
    private int isFee;
    private String themeName;
    /**
     * The three image URLs are kept as given, and nothing here checks that they are URLs or
     * non-null.
     */
    private String backgroundUrl;
    private String showImgUrl;
    private String showEffectImgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsFee() {
        return isFee;
    }

    public void setIsFee(int isFee) {
        this.isFee = isFee;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getShowImgUrl() {
        return showImgUrl;
    }

    public void setShowImgUrl(String showImgUrl) {
        this.showImgUrl = showImgUrl;
    }

    public String getShowEffectImgUrl() {
        return showEffectImgUrl;
    }

    public void setShowEffectImgUrl(String showEffectImgUrl) {
        this.showEffectImgUrl = showEffectImgUrl;
    }
}
