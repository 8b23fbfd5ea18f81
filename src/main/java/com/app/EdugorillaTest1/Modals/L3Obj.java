/*
 * Two uses share this class. When the whole answer is parsed, only the L3 list is set. As a
 * progress row, the name, url and counts are set by hand, and l3 stays null.
 */
package com.app.EdugorillaTest1.Modals;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The L3 answer of an exam ({"L3": [...], "quizes": [...]}, the quizzes being read by hand), also
 * used for one progress row: a name, a url and how many of the series' tests were attempted.
 */
public class L3Obj {

    @SerializedName("L3")
    private ArrayList<L3> l3;
    private String name;
    private String url;
    private int attempted;
    private int total;

    public ArrayList<L3> getL3() {
        return l3;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAttempted() {
        return attempted;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Sets both counts in one call, for example 3 attempted out of 10 tests; they are stored as
     * given.
     */
    public void setProgress(int attempted, int total) {
        this.attempted = attempted;
        this.total = total;
    }
}
