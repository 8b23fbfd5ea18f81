package com.beloo.widget.chipslayoutmanager.gravity;

/**
 * Small working replacement for ChipsLayoutManager's IChildGravityResolver (not served by the
 * registry): gives the gravity of the item at a position inside its row.
 */
public interface IChildGravityResolver {

    int getItemGravity(int position);
}
