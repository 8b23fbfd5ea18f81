/*
 * A Room entity keyed by video_course_id. exam_id matches an L2Info row, and VideoDetails rows
 * carry this course id.
 */
package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A video course with downloaded lectures: its name, the local uri of its image and the exam (L2)
 * it belongs to.
 */
@Entity(tableName = "video_course_details")
public class VideoCourseDetails {

    @PrimaryKey
    public int video_course_id;
    public String course_name;
    /**
     * A uri on the device, not a remote url.
     */
    public String course_image_uri;
    public int exam_id;

    public VideoCourseDetails(int video_course_id, String course_name, String course_image_uri, int exam_id) {
        this.video_course_id = video_course_id;
        this.course_name = course_name;
        this.course_image_uri = course_image_uri;
        this.exam_id = exam_id;
    }
}
