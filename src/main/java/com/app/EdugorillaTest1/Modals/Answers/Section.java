/*
 * Callers fill the answers through the list getter returns; the four counters change only when
 * setAllcount runs, so call it after editing the answers and before reading any count.
 */
package com.app.EdugorillaTest1.Modals.Answers;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's answers in one quiz section, with counters of answered, unanswered and never seen
 * questions that setAllcount refreshes.
 */
public class Section implements Serializable {

    private int section_id;
    private ArrayList<SingleQuestion> answers_list = new ArrayList<>();
    private int count_total;
    private int count_attempted;
    private int count_unanswered;
    private int count_not_attempted;

    public Section(int section_id) {
        this.section_id = section_id;
    }

    public int getSection_id() {
        return section_id;
    }

    public ArrayList<SingleQuestion> getAnswers_list() {
        return answers_list;
    }

    /** Counts the questions again from their current answers and status. */
    public void setAllcount() {
        // Example: three questions with answers [a], [] and [], and statuses ANSWERED, NOT_VISITED
        // and NOT_ANSWERED, give total 3, attempted 1, not attempted 1 and unanswered 1.
        count_total = answers_list.size();
        count_attempted = 0;
        count_unanswered = 0;
        count_not_attempted = 0;
        for (SingleQuestion question : answers_list) {
            // A non-empty answer list counts as attempted whatever the status says. Empty ones are
            // split by status: NOT_VISITED goes to not attempted, and any other status goes to
            // unanswered.
            if (!question.getAnswer_list().isEmpty()) {
                count_attempted++;
            } else if (question.getStatus() == SingleQuestion.NOT_VISITED) {
                count_not_attempted++;
            } else {
                count_unanswered++;
            }
        }
    }

    public int getCount_total() {
        return count_total;
    }

    public int getCount_attempted() {
        return count_attempted;
    }

    public int getCount_unanswered() {
        return count_unanswered;
    }

    public int getCount_not_attempted() {
        return count_not_attempted;
    }
}
