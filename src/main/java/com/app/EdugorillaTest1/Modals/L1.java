/*
 * Read-only and filled by field name; unlike L0, it is not Serializable.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * An exam group under an L0 category ({"id": .., "name": ..}); its id opens the L2 list.
 */
public class L1 {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
