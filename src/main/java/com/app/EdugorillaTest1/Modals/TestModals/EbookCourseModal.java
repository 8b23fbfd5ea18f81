/*
 * Holds an e-book course offer whose values are all fixed by the constructor, with no setters. The
 * EbookModal list is kept by reference, so changing the list that was passed in, or the one from
 * the getter, changes this course's contents.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import java.util.ArrayList;

/**
 * An e-book course offered in a bundle: id, name, image, prices and its e-books.
 */
public class EbookCourseModal {

    private int ebookCourseId;
    private String ebookCourseName;
    private String ebookCourseImageUrl;
    private int original_ebook_course_price;
    private int current_ebook_price;
    /**
     * Stored as passed, so it is null when the constructor is given null.
     */
    private ArrayList<EbookModal> ebookCourseModalList;

    /**
     * The current price comes before the original, the reverse of the field order and of
     * BookModal's constructor. Both are int, so swapping the arguments compiles and silently swaps
     * the prices.
     */
    public EbookCourseModal(int ebookCourseId, String ebookCourseName, String ebookCourseImageUrl,
                            int current_ebook_price, int original_ebook_course_price,
                            ArrayList<EbookModal> ebookCourseModalList) {
        this.ebookCourseId = ebookCourseId;
        this.ebookCourseName = ebookCourseName;
        this.ebookCourseImageUrl = ebookCourseImageUrl;
        this.original_ebook_course_price = original_ebook_course_price;
        this.current_ebook_price = current_ebook_price;
        this.ebookCourseModalList = ebookCourseModalList;
    }

    /**
     * Boxes the int, so it never returns null. Compare results with equals, since == on Integer
     * values above 127 may be false.
     */
    public Integer getEbookCourseId() {
        return ebookCourseId;
    }

    public String getEbookCourseName() {
        return ebookCourseName;
    }

    public String getEbookCourseImageUrl() {
        return ebookCourseImageUrl;
    }

    public int getOriginal_ebook_course_price() {
        return original_ebook_course_price;
    }

    public int getCurrent_ebook_price() {
        return current_ebook_price;
    }

    public ArrayList<EbookModal> getEbookCourseModalList() {
        return ebookCourseModalList;
    }
}
