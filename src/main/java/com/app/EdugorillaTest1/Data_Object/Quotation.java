/*
 * A fixed array and a running index; each getQuotation() call returns the current entry and moves
 * the index on, going back to the start after the last entry.
 */
package com.app.EdugorillaTest1.Data_Object;

/**
 * Hands out short study quotations for the intro screen, one after the other, starting over after
 * the last one.
 */
public class Quotation {

    private static final String[] QUOTATIONS = {
            "Small steps every day add up to big results.",
            "Practice today, so the exam feels familiar tomorrow.",
            "Every mistake you learn from is one you won't make in the exam.",
            "Consistency beats intensity. Study a little, every day.",
            "Believe in your preparation and give it your best.",
            "The test you take today prepares you for the one that counts."
    };

    /**
     * Kept per instance, so a new Quotation always starts with the first entry.
     */
    private int next = 0;

    public String getQuotation() {
        String quotation = QUOTATIONS[next];
        // With six entries, when next is 5 the sixth quotation is returned and next goes back to
        // 0.
        next = (next + 1) % QUOTATIONS.length;
        return quotation;
    }
}
