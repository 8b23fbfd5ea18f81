/*
 * Wraps the exam id list of the update-COI request. It has only a setter, so the list leaves the
 * object only when the field is serialized.
 */
package com.app.EdugorillaTest1.Modals.PostAnswer;

import java.util.ArrayList;

/**
 * Body of the update-COI request, sent as JSON: {"coi": [exam ids the user is interested in]}.
 */
public class UpdateCoi {

    private ArrayList<Integer> coi;

    public void setCoi(ArrayList<Integer> coi) {
        this.coi = coi;
    }
}
