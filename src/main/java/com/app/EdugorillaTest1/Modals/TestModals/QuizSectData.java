/*
 * Holds the two totals read-only. max_marks is a float, so a fractional maximum such as 62.5 is
 * kept and compares directly with a float score.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import java.io.Serializable;

/**
 * The totals of a taken quiz: number of questions and maximum marks ({"q_count", "max_marks"}).
 */
public class QuizSectData implements Serializable {

    private int q_count;
    private float max_marks;

    public int getQ_count() {
        return q_count;
    }

    public float getMax_marks() {
        return max_marks;
    }
}
