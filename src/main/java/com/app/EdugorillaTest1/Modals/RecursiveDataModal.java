package com.app.EdugorillaTest1.Modals;

/**
 * A node of the recursive content list; only handed to the list adapter's click handler.
 */
public class RecursiveDataModal {
}
