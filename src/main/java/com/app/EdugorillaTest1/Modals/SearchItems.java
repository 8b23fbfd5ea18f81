/*
 * Holds one exam search hit as three strings, each null until its setter runs. No constructor
 * arguments and no checks exist, so an empty or malformed url is stored exactly as given.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * An exam found by the exam search: name, url and image url.
 */
public class SearchItems {

    private String name;
    private String url;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
