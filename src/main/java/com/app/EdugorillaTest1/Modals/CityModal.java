/*
 * Fields are set through setters, but only the name can be read back, and that is what the picker
 * shows.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A city of the profile city picker (from cities.json: id, name, state_id).
 */
public class CityModal {

    /**
     * The ids are kept as strings, as the file gives them.
     */
    private String id;
    private String name;
    private String state_id;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }
}
