/*
 * A write-only body built with setters before the submission is sent. The field names are the JSON
 * keys, so renaming a field changes the request.
 */
package com.app.EdugorillaTest1.Modals.PostAnswer;

import java.util.ArrayList;

/**
 * Body of the quiz submission, sent as JSON: {"quiz_id", "quiz_time" (minutes),
 * "default_language", "eg_user" (the session cookie), "user_input": [per-section answers]}.
 */
public class PostQuizAnswer {

    private int quiz_id;
    /**
     * A whole number of minutes, held in a long.
     */
    private long quiz_time;
    private String default_language;
    private String eg_user;
    private ArrayList<UserInput> user_input;

    public void setQuizId(int quiz_id) {
        this.quiz_id = quiz_id;
    }

    public void setQuizTime(long quiz_time) {
        this.quiz_time = quiz_time;
    }

    public void setDefaultLanguage(String default_language) {
        this.default_language = default_language;
    }

    public void setEgUser(String eg_user) {
        this.eg_user = eg_user;
    }

    public void setUserInput(ArrayList<UserInput> user_input) {
        this.user_input = user_input;
    }
}
