package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * A package offered for activation; only handed to the package adapter's click handler and the
 * activation screen.
 */
public class BuyPackageParentModal {
}
