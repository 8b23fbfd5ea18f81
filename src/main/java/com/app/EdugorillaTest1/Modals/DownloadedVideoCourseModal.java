/*
 * The public fields, named after the video_details columns, are filled from that table. The
 * getters only hand them on, except the start time, which is read fresh from the preferences on
 * every call.
 */
package com.app.EdugorillaTest1.Modals;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * A downloaded video lecture read from the video_details table, for the offline course screen.
 * Where it was left is kept under the lecture's key in the preferences (-1 never played, 0
 * finished), as for the lectures online.
 */
public class DownloadedVideoCourseModal {

    public int video_id;
    public String video_title;
    public float video_duration;
    public int video_course_id;
    public String video_thumbnail_uri;
    /**
     * Boxed types, so a null column stays null here instead of becoming 0.
     */
    public Integer offline_download_status;
    public Long video_file_size_kb;
    public String video_uri;

    public int getVideoId() {
        return video_id;
    }

    public String getVideoTitle() {
        return video_title;
    }

    public float getVideoStartTime() {
        // When the key was never written, the default is -1.0f. The key is built from the course
        // id and the video id together.
        return Prefs.getPreferences().getFloat(CommonMethods.generateVideoLectureKeyForSharedPreferences(video_course_id, video_id), -1.0f);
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
