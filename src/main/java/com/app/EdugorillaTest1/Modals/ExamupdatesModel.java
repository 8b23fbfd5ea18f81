/*
 * A mutable pair of texts with setters, filled one field at a time.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * An exam update on the home screen: title and description.
 */
public class ExamupdatesModel {

    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
