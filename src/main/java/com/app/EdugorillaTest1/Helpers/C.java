/*
 * The three codes run 0, 1, 2 in the order a download goes through them, so a later state always
 * has a larger code.
 */
package com.app.EdugorillaTest1.Helpers;

/**
 * Download states of an offline video, as stored in the video table of the local database and
 * carried by VideoCourseModal. A row inserted at the start of a download has no state yet, which
 * the database reads as started.
 */
public class C {

    public static final Integer KEY_VIDEO_DOWNLOAD_NOT_STARTED = 0;

    public static final int KEY_VIDEO_DOWNLOAD_STARTED = 1;

    public static final Integer KEY_VIDEO_DOWNLOAD_FINISHED = 2;
}
