package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * A package offered for activation ({"id", "name"}): a key for a choice of packages lists them,
 * and the chosen one is sent with the key.
 */
public class BuyPackageParentModal {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
