/*
 * The fields are public and boxed, so a row mapper can fill them and any column without a value
 * stays null.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * Download state of one video lecture, read from the video_details table.
 */
public class VideoAndOfflineStatusTuple {

    public Integer video_id;
    public String video_uri;
    public Integer offline_download_status;
    public Long video_file_size_kb;
}
