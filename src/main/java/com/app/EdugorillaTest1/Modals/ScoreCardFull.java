/*
 * Holds a finished test's comparison between the user and the topper. Two ScoreCard objects give
 * per-section scores and two ScoreSummary objects give whole-test totals. The nested classes are
 * static and Serializable like the outer class, so the whole tree can be written by Java
 * serialization; any non-serializable member added anywhere in it would make that fail. Fields
 * have only getters, so values arrive through code that fills the private fields by name, and a
 * missing key leaves that part null.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A test's score card: the user's and the topper's per-section scores and overall summaries
 * ({"my_score_card", "my_score_summary", "topper_score_card", "topper_score_summary"}).
 */
public class ScoreCardFull implements Serializable {

    private ScoreCard my_score_card;
    private ScoreSummary my_score_summary;
    private ScoreCard topper_score_card;
    private ScoreSummary topper_score_summary;

    public ScoreCard getMyScoreCard() {
        return my_score_card;
    }

    public ScoreSummary getMyScoreSummary() {
        return my_score_summary;
    }

    public ScoreCard getTopperScoreCard() {
        return topper_score_card;
    }

    public ScoreSummary getTopperScoreSummary() {
        return topper_score_summary;
    }

    /** Section names in order, and each section's score by name. */
    public static class ScoreCard implements Serializable {

        /**
         * Starts empty rather than null, so a reply without section_name still gives an empty
         * list. Each name is used as a key into score_list, and a name with no entry there gives
         * null from get.
         */
        private ArrayList<String> section_name = new ArrayList<>();
        /**
         * HashMap keeps no order, so the order of sections comes only from section_name. It starts
         * empty for the same reason as section_name.
         */
        private HashMap<String, ScoreCardSection> score_list = new HashMap<>();

        public ArrayList<String> getSection_name() {
            return section_name;
        }

        public HashMap<String, ScoreCardSection> getScoreList() {
            return score_list;
        }
    }

    /** The whole test's score, accuracy, correct and incorrect answers, time taken and total. */
    public static class ScoreSummary implements Serializable {

        /**
         * All six values are floats, so whole counts such as correct arrive as, for example, 12.0
         * and need a cast to show as 12.
         */
        private float score;
        private float accuracy;
        private float correct;
        private float incorrect;
        private float time_taken;
        private float total_score;

        public float getScore() {
            return score;
        }

        public float getAccuracy() {
            return accuracy;
        }

        public float getCorrect() {
            return correct;
        }

        public float getIncorrect() {
            return incorrect;
        }

        public float getTime_taken() {
            return time_taken;
        }

        public float getTotal_score() {
            return total_score;
        }
    }
}
