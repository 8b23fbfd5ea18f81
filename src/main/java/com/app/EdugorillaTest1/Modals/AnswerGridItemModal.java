/*
 * A value holder for one cell, fixed by the constructor; the nested listener is how a grid hands
 * the tapped cell back to the screen showing it.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * One cell of the question grid in the answer review: the question number (from 1) and its state.
 */
public class AnswerGridItemModal {

    private int number;
    private int status;

    public AnswerGridItemModal(int number, int status) {
        this.number = number;
        this.status = status;
    }

    public int getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    /** Told which grid cell was tapped. */
    public interface OnItemClickListener {
        void onItemClick(AnswerGridItemModal item);
    }
}
