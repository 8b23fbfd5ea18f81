/*
 * A mutable record for each question, changed as the user moves through a quiz. The status starts
 * at NOT_VISITED and the answer list starts empty. The two times are set only by callers.
 * Section.setAllcount reads the answer list and the status to count its section.
 */
package com.app.EdugorillaTest1.Modals.Answers;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's answer to one quiz question: the question's id and template, the language it was
 * answered in, its status, the chosen option ids (or typed answer) and when it was shown and left.
 */
public class SingleQuestion implements Serializable {

    /** Status of a question never shown. */
    public static final int NOT_VISITED = 0;
    /** Status of a question answered. */
    public static final int ANSWERED = 1;
    /** Status of a question shown but left without an answer. */
    public static final int NOT_ANSWERED = 2;

    private int qid;
    private int qtmpl;
    private String lang_code;
    private int status = NOT_VISITED;
    /**
     * Section counts the question as attempted whenever this list has any entry, whatever the
     * status is.
     */
    private ArrayList<String> answer_list = new ArrayList<>();
    private long startTime;
    private long endTime;

    public SingleQuestion(int qid, int qtmpl, String lang_code) {
        this.qid = qid;
        this.qtmpl = qtmpl;
        this.lang_code = lang_code;
    }

    public int getQid() {
        return qid;
    }

    public int getQtmpl() {
        return qtmpl;
    }

    public String getLang_code() {
        return lang_code;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The value is not checked. Any value other than NOT_VISITED on a question with no answers is
     * counted as unanswered by Section.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<String> getAnswer_list() {
        return answer_list;
    }

    /**
     * Keeps the reference it is given, so later edits to the passed list show up here too.
     */
    public void setAnswer_list(ArrayList<String> answer_list) {
        this.answer_list = answer_list;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
