/*
 * Read-only; filled by field name from the JSON, with no setters.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A course offered in the lead form's course picker ({"id": .., "name": ..}).
 */
public class CourseModal {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
