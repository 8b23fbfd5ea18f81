/*
 * Serializable together with its nested DescriptionModal and the ExamNameListModal items, so a
 * group head can be passed as an extra. It is read-only and filled by field name.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The head of a group of plans: its title (matched against each plan's meta_url), a description
 * and the list of exams the plans cover ({"title", "desc", "description_modal": {"list": [..]}}).
 */
public class PlanMeta implements Serializable {

    private String title;
    private String desc;
    /**
     * Has no initializer, so getDescriptionModal returns null when the object is made without it.
     */
    private DescriptionModal description_modal;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public DescriptionModal getDescriptionModal() {
        return description_modal;
    }

    /** The exams a group of plans covers. */
    public static class DescriptionModal implements Serializable {

        /**
         * Starts empty when the object is built by its constructor.
         */
        private ArrayList<ExamNameListModal> list = new ArrayList<>();

        public ArrayList<ExamNameListModal> getList() {
            return list;
        }
    }
}
