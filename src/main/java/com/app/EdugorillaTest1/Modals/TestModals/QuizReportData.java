/*
 * Holds one result read-only. It has no constructor or setters, so a plain new instance reports
 * zero in every field.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import java.io.Serializable;

/**
 * One taker's result in a quiz report (the user's or the topper's): marks scored and the counts
 * of correct, wrong, unanswered and never seen questions ({"marks_scored", "correct", "wrong",
 * "not_answered", "not_visited"}).
 */
public class QuizReportData implements Serializable {

    /**
     * A float, so fractional scores such as 12.5 or a negative total are kept, while the four
     * question counts are whole numbers.
     */
    private float marks_scored;
    private int correct;
    private int wrong;
    private int not_answered;
    private int not_visited;

    public float getMarks_scored() {
        return marks_scored;
    }

    public int getCorrect() {
        return correct;
    }

    public int getWrong() {
        return wrong;
    }

    public int getNot_answered() {
        return not_answered;
    }

    public int getNot_visited() {
        return not_visited;
    }
}
