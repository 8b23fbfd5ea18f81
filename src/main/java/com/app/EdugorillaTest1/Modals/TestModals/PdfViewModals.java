/*
 * Holds one PDF entry as an immutable value. Because it is Serializable, it can travel whole in an
 * Intent extra.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import java.io.Serializable;

/**
 * A PDF attached to a video lecture: its name and id, the lecture and the course.
 */
public class PdfViewModals implements Serializable {

    private String pdfName;
    private String pdfId;
    /**
     * The field is boxed, but the constructor takes an int, so getVideoId never returns null for
     * instances built here.
     */
    private Integer videoId;
    private int courseId;

    public PdfViewModals(String pdfName, String pdfId, int videoId, int courseId) {
        this.pdfName = pdfName;
        this.pdfId = pdfId;
        this.videoId = videoId;
        this.courseId = courseId;
    }

    public String getPdfName() {
        return pdfName;
    }

    public String getPdfId() {
        return pdfId;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public int getCourseId() {
        return courseId;
    }
}
