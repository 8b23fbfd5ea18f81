/*
 * Holds the two counts only. A reader that computes a share must handle a total of 0, and with int
 * arithmetic 3 of 12 gives 3 * 100 / 12 = 25.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * How far the user has got: how many of the available tests (or quizzes) have been attempted.
 */
public class TestPercentageModel {

    private int attempted;
    private int total;

    public TestPercentageModel(int attempted, int total) {
        this.attempted = attempted;
        this.total = total;
    }

    public int getAttempted() {
        return attempted;
    }

    public int getTotal() {
        return total;
    }
}
