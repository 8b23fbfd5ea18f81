/*
 * Holds one quiz entry for the quiz list. Every field has a plain getter and setter with no
 * checks, and a new object holds 0 for numbers and null for strings until the setters run. A
 * report_id that is never set therefore already reads as no earlier attempt.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A quiz of the exam, copied by hand from the "quizes" list of the L3 answer: id, name, language,
 * question count, marks, duration and the report id of an earlier attempt (0 when none).
 */
public class QuizList {

    private int id;
    private String name;
    private String lang;
    private int q_count;
    /**
     * Stored as given; nothing here relates marks to q_count.
     */
    private int marks;
    private int duration;
    /**
     * Compared against 0 by readers: any nonzero value is taken as the report of an earlier
     * attempt.
     */
    private int report_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getQ_count() {
        return q_count;
    }

    public void setQ_count(int q_count) {
        this.q_count = q_count;
    }

    public int getMarks() {
        return marks;
    }

    public void setMarks(int marks) {
        this.marks = marks;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }
}
