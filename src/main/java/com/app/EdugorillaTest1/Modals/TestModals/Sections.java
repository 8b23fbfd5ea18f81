/*
 * Models a quiz section for display. The section holds its questions in order, and each question
 * holds its text and options per language key. The parser fills these lists and maps through the
 * live collections the getters return. Because everything is Serializable, a whole section with
 * its questions can be passed in an Intent extra.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A section of a quiz: its id, its name in each language, its time in seconds (when sections are
 * timed) and its questions.
 */
public class Sections implements Serializable {

    private int section_id;
    private SectionName section_name;
    /**
     * The parser stores 0 when the JSON has no sec_time, so 0 means no section time was given.
     */
    private int sec_time;
    /**
     * Starts empty. getSectionQuestions returns this very list, so whatever the caller appends
     * changes the section, and the order follows the JSON.
     */
    private ArrayList<Question> sectionQuestions = new ArrayList<>();

    public Sections(int section_id, SectionName section_name, int sec_time) {
        this.section_id = section_id;
        this.section_name = section_name;
        this.sec_time = sec_time;
    }

    public int getSection_id() {
        return section_id;
    }

    public SectionName getSection_name() {
        return section_name;
    }

    public int getSec_time() {
        return sec_time;
    }

    public void setSec_time(int sec_time) {
        this.sec_time = sec_time;
    }

    public ArrayList<Question> getSectionQuestions() {
        return sectionQuestions;
    }

    /** The section's name by language number ("0", "1", ...). */
    public static class SectionName implements Serializable {

        private HashMap<String, String> sectionName = new HashMap<>();

        public HashMap<String, String> getSectionName() {
            return sectionName;
        }
    }

    /**
     * A question of the section: id, template (1 one answer, 2 several answers, 3 typed answer),
     * and its text and options by language number.
     */
    public static class Question implements Serializable {

        private int qid;
        private int qtmpl;
        private HashMap<String, String> question = new HashMap<>();
        /**
         * The parser skips a missing options object, so a typed-answer question can have an empty
         * map, and get(lang) then returns null.
         */
        private HashMap<String, ArrayList<OptionsItems>> options = new HashMap<>();

        public Question(int qid, int qtmpl) {
            this.qid = qid;
            this.qtmpl = qtmpl;
        }

        public int getQid() {
            return qid;
        }

        public int getQtmpl() {
            return qtmpl;
        }

        public HashMap<String, String> getQuestion() {
            return question;
        }

        public HashMap<String, ArrayList<OptionsItems>> getOptions() {
            return options;
        }
    }
}
