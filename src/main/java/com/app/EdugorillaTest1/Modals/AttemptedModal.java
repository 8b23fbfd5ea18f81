/*
 * A plain mutable holder with one setter per field, so it can be filled one value at a time from a
 * row. Nothing is checked or derived.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * An attempted test in the assessment list: title, questions, marks, minutes, report url, id and
 * date, copied by hand from the positional rows of the attempted-tests answer.
 */
public class AttemptedModal {

    private int id;
    private String title;
    /**
     * Number of questions in the test.
     */
    private int question;
    private int marks;
    /**
     * Time allowed for the test, in minutes.
     */
    private int minutes;
    private String url;
    /**
     * Kept as the text received; it is never parsed into a date.
     */
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQuestion() {
        return question;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public int getMarks() {
        return marks;
    }

    public void setMarks(int marks) {
        this.marks = marks;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
