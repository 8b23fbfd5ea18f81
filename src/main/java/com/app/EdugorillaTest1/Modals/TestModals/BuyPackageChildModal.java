package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * One line of a package's contents in the package details list ({"name": ..}).
 */
public class BuyPackageChildModal {

    private String name;

    public String getName() {
        return name;
    }
}
