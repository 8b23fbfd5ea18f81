/*
 * Serializable so it can travel inside a PlanMeta; read-only.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;

/**
 * One exam name in a plan's description list ({"text": ..}).
 */
public class ExamNameListModal implements Serializable {

    private String text;

    public String getText() {
        return text;
    }
}
