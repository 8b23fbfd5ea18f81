package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * A test series inside a bought package; only handed to the list adapter's click handler.
 */
public class BoughtL3Modal {
}
