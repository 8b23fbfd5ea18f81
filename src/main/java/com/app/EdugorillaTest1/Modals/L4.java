/*
 * Serializable together with its nested L5 tests, so a whole group can be passed between screens.
 * The test list starts empty when the object is built with its constructor.
 */
package com.app.EdugorillaTest1.Modals;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of tests inside a test series: {"id": .., "name": .., "L5": [{"id": .., "name": ..,
 * "url": ..}, ...]}. Groups without tests are left out by the screens.
 */
public class L4 implements Serializable {

    private int id;
    private String name;
    /**
     * The JSON key is the upper-case L5, while the field keeps a lower-case name.
     */
    @SerializedName("L5")
    private ArrayList<L5> l5 = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<L5> getL5() {
        return l5;
    }

    /** One test of the group. */
    public static class L5 implements Serializable {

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
}
