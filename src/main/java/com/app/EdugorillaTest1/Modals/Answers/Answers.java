/*
 * Serializable so it can travel between screens; the list has no setter and is filled through the
 * reference its getter returns.
 */
package com.app.EdugorillaTest1.Modals.Answers;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's answers to a quiz, one Section per quiz section in the quiz's order.
 */
public class Answers implements Serializable {

    private ArrayList<Section> sectionList = new ArrayList<>();

    public ArrayList<Section> getSectionList() {
        return sectionList;
    }
}
