/*
 * Holds one section's result, stored as a value in ScoreCardFull.ScoreCard's score_list under the
 * section's name. Its float fields are read only through getters, and it is Serializable so it can
 * travel inside the score card.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;

/**
 * The score of one section of a test report: score, accuracy, correct, wrong, time and the
 * section's total marks.
 */
public class ScoreCardSection implements Serializable {

    private float score;
    private float accuracy;
    private float correct;
    /**
     * Called wrong here but incorrect in ScoreSummary, though both hold the same kind of count.
     */
    private float wrong;
    private float time;
    private float total_marks;

    public float getScore() {
        return score;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getCorrect() {
        return correct;
    }

    public float getWrong() {
        return wrong;
    }

    public float getTime() {
        return time;
    }

    public float getTotal_marks() {
        return total_marks;
    }
}
