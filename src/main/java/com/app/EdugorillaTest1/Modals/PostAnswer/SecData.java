/*
 * Holds one question's answer for a submission. It has setters but no getters, so its values leave
 * the object only through code that reads the private fields directly, such as a JSON serializer,
 * and each field name is the key it is written under.
 */
package com.app.EdugorillaTest1.Modals.PostAnswer;

import java.util.ArrayList;

/**
 * One answered question in a submission: {"qid", "qtmpl", "lang_code", "ques_timer" (minutes),
 * "q_state", "ans_arr": [chosen option ids or typed answer]}.
 */
public class SecData {

    private int qid;
    private int qtmpl;
    private String lang_code;
    private long ques_timer;
    private int q_state;
    /**
     * Null until setAnsArr runs. The list is kept by reference, so later changes to the caller's
     * list show up here.
     */
    private ArrayList<String> ans_arr;

    public void setQid(int qid) {
        this.qid = qid;
    }

    public void setQtmpl(int qtmpl) {
        this.qtmpl = qtmpl;
    }

    public void setLangCode(String lang_code) {
        this.lang_code = lang_code;
    }

    public void setQues_timer(long ques_timer) {
        this.ques_timer = ques_timer;
    }

    public void setQState(int q_state) {
        this.q_state = q_state;
    }

    public void setAnsArr(ArrayList<String> ans_arr) {
        this.ans_arr = ans_arr;
    }
}
