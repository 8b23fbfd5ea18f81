package com.app.EdugorillaTest1.Modals;

import androidx.room.Ignore;

/**
 * A downloaded video lecture read from the video_details table, for the offline course screen.
 * The play position is not stored in the table, so the start time stays -1 (never played).
 */
public class DownloadedVideoCourseModal {

    public int video_id;
    public String video_title;
    public float video_duration;
    public int video_course_id;
    public String video_thumbnail_uri;
    public Integer offline_download_status;
    public Long video_file_size_kb;
    public String video_uri;
    @Ignore
    public int video_start_time = -1;

    public int getVideoId() {
        return video_id;
    }

    public String getVideoTitle() {
        return video_title;
    }

    public int getVideoStartTime() {
        return video_start_time;
    }

    public float getVideoDuration() {
        return video_duration;
    }

    public int getVideoPackageId() {
        return video_course_id;
    }

    public String getVideoThumbnailUrl() {
        return video_thumbnail_uri;
    }

    public Integer getOfflineVideoStatus() {
        return offline_download_status;
    }

    public Long getVideoFileSizeKb() {
        return video_file_size_kb;
    }

    public String getVideoUri() {
        return video_uri;
    }
}
