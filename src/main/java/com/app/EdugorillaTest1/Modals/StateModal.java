/*
 * Holds one state for the profile state picker. The id is kept as a String, not a number, and name
 * can be set but has no getter here.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A state of the profile state picker (from states.json: id, name).
 */
public class StateModal {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
