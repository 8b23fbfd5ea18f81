/*
 * Bundles what a quiz attempt needs into one Serializable object: the quiz id and name, an
 * ArrayItemOne with the timing rule and sections, the Answers sheet, and a map of languages by
 * integer key. The constructor takes the first four; the language map starts empty and is filled
 * through its getter or replaced through its setter. Getters hand out the live objects, so screens
 * that fill the Answers sheet change this object itself. Java serialization of it works only if
 * Answers, Sections and LanguageModalFull are serializable too.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import com.app.EdugorillaTest1.Modals.Answers.Answers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * A quiz ready to be taken, as AllQuizDataParser builds it from the quizget answer: id and name,
 * the test part (second item of the answer: timing and sections), the blank answer sheet the
 * screens fill, and the quiz languages.
 */
public class AllQuizData implements Serializable {

    private int quizId;
    private String quizName;
    private ArrayItemOne arrayItemOne;
    private Answers answers;
    /**
     * TreeMap keeps keys sorted, so iterating visits languages in ascending key order. It starts
     * empty, so it is null only if the setter is given null.
     */
    private TreeMap<Integer, LanguageModalFull> languageModalFullTreeMap = new TreeMap<>();

    public AllQuizData(int quizId, String quizName, ArrayItemOne arrayItemOne, Answers answers) {
        this.quizId = quizId;
        this.quizName = quizName;
        this.arrayItemOne = arrayItemOne;
        this.answers = answers;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public ArrayItemOne getArrayItemOne() {
        return arrayItemOne;
    }

    public Answers getAnswers() {
        return answers;
    }

    public TreeMap<Integer, LanguageModalFull> getLanguageModalFullTreeMap() {
        return languageModalFullTreeMap;
    }

    /**
     * Replaces the whole map rather than merging, so entries added through the getter before this
     * call are no longer held by this object.
     */
    public void setLanguageModalFullTreeMap(TreeMap<Integer, LanguageModalFull> languageModalFullTreeMap) {
        this.languageModalFullTreeMap = languageModalFullTreeMap;
    }

    /** The test part of a quiz: whether each section has its own time, the whole time, sections. */
    public static class ArrayItemOne implements Serializable {

        /**
         * Fixed by the constructor; there is no setter.
         */
        private boolean sec_timing;
        /**
         * Kept as text, so callers parse it and must handle a value that is not a number. For
         * example, "3600" is one hour.
         */
        private String test_time;
        private SectionDetails sectionDetails;

        public ArrayItemOne(boolean sec_timing, String test_time, SectionDetails sectionDetails) {
            this.sec_timing = sec_timing;
            this.test_time = test_time;
            this.sectionDetails = sectionDetails;
        }

        public boolean isSec_timing() {
            return sec_timing;
        }

        /** The whole quiz's time in seconds, as text. */
        public String getTest_time() {
            return test_time;
        }

        /**
         * The only mutable field of ArrayItemOne; sec_timing and sectionDetails are set once by
         * the constructor.
         */
        public void setTest_time(String test_time) {
            this.test_time = test_time;
        }

        public SectionDetails getSectionDetails() {
            return sectionDetails;
        }
    }

    /** The sections of a quiz, in order. */
    public static class SectionDetails implements Serializable {

        /**
         * Starts empty and has no setter, so sections are added by calling add on the list
         * returned by getSectionsList.
         */
        private ArrayList<Sections> sectionsList = new ArrayList<>();

        public ArrayList<Sections> getSectionsList() {
            return sectionsList;
        }
    }
}
