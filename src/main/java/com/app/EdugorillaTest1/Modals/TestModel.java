/*
 * Holds one testimonial read-only. There is no constructor or setter, so a plain new instance has
 * all four fields null.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A testimonial: the student's name, picture url, exam and quote.
 */
public class TestModel {

    private String name;
    private String pic;
    private String exam;
    private String quotes;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getExam() {
        return exam;
    }

    public String getQuotes() {
        return quotes;
    }
}
