/*
 * Groups the SecData answers of one section under that section's id. Both fields are written only
 * through setters, and the SecData list is kept by reference.
 */
package com.app.EdugorillaTest1.Modals.PostAnswer;

import java.util.ArrayList;

/**
 * The answers of one quiz section in a submission: {"sec_id", "sec_data": [answered questions]}.
 */
public class UserInput {

    private int sec_id;
    private ArrayList<SecData> sec_data;

    public void setSecId(int sec_id) {
        this.sec_id = sec_id;
    }

    public void setSecData(ArrayList<SecData> sec_data) {
        this.sec_data = sec_data;
    }
}
