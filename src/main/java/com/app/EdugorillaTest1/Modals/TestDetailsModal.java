package com.app.EdugorillaTest1.Modals;

/**
 * A classroom test in the classroom test list; only handed to the list adapter's click handler.
 */
public class TestDetailsModal {
}
