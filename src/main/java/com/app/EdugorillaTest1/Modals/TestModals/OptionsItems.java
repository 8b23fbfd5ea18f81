/*
 * Holds one answer option whose state is fixed at construction, since it has no setters. The quiz
 * parser builds every option with both flags false, so each one starts unchecked and not yet
 * drawn.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import java.io.Serializable;

/**
 * An answer option of a quiz question: its id (what a submission sends), its HTML content, whether
 * it is checked, and whether its view is already filled.
 */
public class OptionsItems implements Serializable {

    private String id;
    private String content;
    private boolean checked;
    private boolean viewUpdate;

    /**
     * A changed state needs a new object, which is how SelectableOptionsItems works: it copies all
     * four values.
     */
    public OptionsItems(String id, String content, boolean checked, boolean viewUpdate) {
        this.id = id;
        this.content = content;
        this.checked = checked;
        this.viewUpdate = viewUpdate;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isViewUpdate() {
        return viewUpdate;
    }
}
