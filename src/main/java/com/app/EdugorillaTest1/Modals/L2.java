/*
 * Has setters because a positional array cannot be mapped by field name. The screens copy each
 * element into its field by index.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * An exam of the catalogue. The L2 endpoint sends each one as an array [name, url, id], which the
 * screens copy into this object by hand.
 */
public class L2 {

    private int id;
    private String name;
    /**
     * Taken from the middle element of the array.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
}
