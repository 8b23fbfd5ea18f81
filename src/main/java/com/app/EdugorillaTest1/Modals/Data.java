/*
 * Serializable so the whole catalogue fits in an Intent extra. The list stays null when the object
 * is made without it.
 */
package com.app.EdugorillaTest1.Modals;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The exam catalogue as the L0 endpoint sends it: {"L0": [{"id": .., "name": ..}, ...]}. Handed
 * between screens as the "data" extra.
 */
public class Data implements Serializable {

    @SerializedName("L0")
    private ArrayList<L0> l0;

    public ArrayList<L0> getL0() {
        return l0;
    }
}
