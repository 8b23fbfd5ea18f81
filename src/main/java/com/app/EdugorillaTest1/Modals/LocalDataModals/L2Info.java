/*
 * A Room entity keyed by exam_id, so each exam appears once; VideoCourseDetails.exam_id holds the
 * same id.
 */
package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An exam (L2) that has downloaded video courses: its id and name.
 */
@Entity(tableName = "l2_info")
public class L2Info {

    @PrimaryKey
    public int exam_id;
    public String exam_name;

    public L2Info(int exam_id, String exam_name) {
        this.exam_id = exam_id;
        this.exam_name = exam_name;
    }
}
