/*
 * Copies an option and adds a selected flag that can change later. The copied checked flag and the
 * source option stay as they were.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * An answer option as the option list shows it, with its selected state.
 */
public class SelectableOptionsItems extends OptionsItems {

    private boolean selected;
    private boolean updateView;

    /**
     * item must not be null. Its four values are read once, here.
     */
    public SelectableOptionsItems(OptionsItems item, boolean selected, boolean updateView) {
        super(item.getId(), item.getContent(), item.isChecked(), item.isViewUpdate());
        this.selected = selected;
        this.updateView = updateView;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isUpdateView() {
        return updateView;
    }
}
