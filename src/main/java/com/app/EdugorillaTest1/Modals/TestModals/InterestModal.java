/*
 * Holds one interest as an id and name pair. Both can be set, but only the id can be read back
 * through this class.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * An exam of interest offered in the profile editor: id and name.
 */
public class InterestModal {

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
