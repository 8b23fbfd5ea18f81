/*
 * A mutable holder filled field by field for each booked session. Nothing is checked or derived.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A booked mock-interview session of a bought package: date, meeting link, teacher and the index
 * of the package it belongs to.
 */
public class MiSessionDetailModal {

    /**
     * The date and link are kept as the text received; neither is parsed.
     */
    private String interviewDate;
    private String interviewLink;
    private String teacherEmail;
    private String teacherName;
    /**
     * A position in the list of bought packages, not an id, so it only means something while that
     * list keeps its order.
     */
    private int packageIndex;

    public String getInterviewDate() {
        return interviewDate;
    }

    public void setInterviewDate(String interviewDate) {
        this.interviewDate = interviewDate;
    }

    public String getInterviewLink() {
        return interviewLink;
    }

    public void setInterviewLink(String interviewLink) {
        this.interviewLink = interviewLink;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getPackageIndex() {
        return packageIndex;
    }

    public void setPackageIndex(int packageIndex) {
        this.packageIndex = packageIndex;
    }
}
