/*
 * A Room entity keyed by video_id, with one row for each lecture. video_course_id ties it to its
 * VideoCourseDetails row. DownloadedVideoCourseModal reads rows of this table through fields with
 * the same names.
 */
package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded (or downloading) video lecture: its title and length, the local file and thumbnail
 * uris, the course it belongs to, the download status (Helpers.C) and size, and the source url.
 */
@Entity(tableName = "video_details")
public class VideoDetails {

    @PrimaryKey
    public int video_id;
    public String video_title;
    public float video_duration;
    public long video_file_size_kb;
    public String video_thumbnail_uri;
    /**
     * The local copy; video_url below holds where it came from.
     */
    public String video_uri;
    public int video_course_id;
    /**
     * Integer, so the status column can be null.
     */
    public Integer offline_download_status;
    public String video_url;

    /**
     * Room builds rows through this constructor, whose parameter names match the fields.
     */
    public VideoDetails(int video_id, String video_title, float video_duration, long video_file_size_kb,
                        String video_thumbnail_uri, String video_uri, int video_course_id,
                        Integer offline_download_status, String video_url) {
        this.video_id = video_id;
        this.video_title = video_title;
        this.video_duration = video_duration;
        this.video_file_size_kb = video_file_size_kb;
        this.video_thumbnail_uri = video_thumbnail_uri;
        this.video_uri = video_uri;
        this.video_course_id = video_course_id;
        this.offline_download_status = offline_download_status;
        this.video_url = video_url;
    }
}
