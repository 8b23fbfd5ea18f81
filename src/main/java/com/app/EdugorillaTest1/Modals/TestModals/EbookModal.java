/*
 * Holds one e-book entry for a list that draws either a full card or a bare name row, with the
 * view type telling which. Once built it is read-only and offers getters only.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * An e-book: as a course card (view type 0: id, name, course, bought or unlocked) or as a plain
 * name row of a bundle (view type 1). Cards come from the server as {"ebook_id", "ebook_name",
 * "course_id", "is_purchased", "ebook_course_unlocked", "view_type"}.
 */
public class EbookModal {

    private String ebook_id;
    private String ebook_name;
    private Integer course_id;
    private boolean is_purchased;
    private boolean ebook_course_unlocked;
    private int view_type;

    /**
     * Builds a name row only. The id and course stay null and both flags stay false, so
     * getCourseId must not be unboxed for such rows.
     */
    public EbookModal(String ebook_name, int view_type) {
        this.ebook_name = ebook_name;
        this.view_type = view_type;
    }

    public String getEbookId() {
        return ebook_id;
    }

    public String getEbookName() {
        return ebook_name;
    }

    public Integer getCourseId() {
        return course_id;
    }

    public boolean getIsPurchased() {
        return is_purchased;
    }

    public boolean getEbookCourseUnlocked() {
        return ebook_course_unlocked;
    }

    public int getViewType() {
        return view_type;
    }
}
