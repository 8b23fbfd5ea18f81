/*
 * Read-only holder filled by field name; with no setters, its values come only from parsing.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A part of an exam (a test series) inside the L3 answer: {"id": .., "name": .., "url": ..}; the
 * url fetches its L4 list of tests.
 */
public class L3 {

    private int id;
    private String name;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
