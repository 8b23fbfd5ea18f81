/*
 * Describes one lecture in two forms. The short constructor makes a bundle preview with only
 * title, thumbnail and length, and the long one makes a full course entry with progress, access,
 * PDFs and download data. Only the download status can change after construction. The getters turn
 * missing boxed values into fixed defaults, so callers never unbox null.
 */
package com.app.EdugorillaTest1.Modals;

import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;

import java.util.ArrayList;

/**
 * A video lecture in a course list: ids, title, length, where the user stopped (-1 never played,
 * 0 finished), whether it is free or bought, its PDFs, the course it belongs to and its download
 * state (Helpers.C status, size, local uri).
 */
public class VideoCourseModal {

    private int videoId;
    private String title;
    /**
     * Because of the -1 default, a preview lecture built with the short constructor reads as never
     * played.
     */
    private float videoStartTime = -1;
    private float duration;
    private int videoCourseId;
    private boolean videoUnlocked;
    private String thumbnailUrl;
    private boolean isPurchased;
    private ArrayList<PdfViewModals> pdfViewModal;
    /**
     * Boxed so the caller may pass null; isPdfAvailable reads null as false.
     */
    private Boolean pdfAvailable;
    private String courseName;
    private String courseImageUrl;
    /**
     * The three download fields are null when no download row exists, and their getters supply the
     * defaults.
     */
    private Integer downloadStatus;
    private Long videoFileSize;
    private String videoUri;

    /** A lecture listed in a bundle: its name, thumbnail and length only. */
    public VideoCourseModal(String title, String thumbnailUrl, float duration) {
        // Leaves the video id and course id at 0, the flags false, the PDF list null and the
        // download fields null. As a result, getDownloadStatus reports
        // C.KEY_VIDEO_DOWNLOAD_STARTED and getVideoFileSize reports -1 for previews.
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
    }

    public VideoCourseModal(int videoId, String title, float videoStartTime, float duration, int videoCourseId,
                            boolean videoUnlocked, String thumbnailUrl, boolean isPurchased,
                            ArrayList<PdfViewModals> pdfViewModal, Boolean pdfAvailable, String courseName,
                            String courseImageUrl, Integer downloadStatus, Long videoFileSize, String videoUri) {
        this.videoId = videoId;
        this.title = title;
        this.videoStartTime = videoStartTime;
        this.duration = duration;
        this.videoCourseId = videoCourseId;
        this.videoUnlocked = videoUnlocked;
        this.thumbnailUrl = thumbnailUrl;
        this.isPurchased = isPurchased;
        // The PDF list is stored as given, not copied, so later changes by the caller show through
        // getPdfViewModal.
        this.pdfViewModal = pdfViewModal;
        this.pdfAvailable = pdfAvailable;
        this.courseName = courseName;
        this.courseImageUrl = courseImageUrl;
        this.downloadStatus = downloadStatus;
        this.videoFileSize = videoFileSize;
        this.videoUri = videoUri;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public float getVideoStartTime() {
        return videoStartTime;
    }

    public float getDuration() {
        return duration;
    }

    public int getVideoCourseId() {
        return videoCourseId;
    }

    public boolean getVideoUnlocked() {
        return videoUnlocked;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean getIsPurchased() {
        return isPurchased;
    }

    public ArrayList<PdfViewModals> getPdfViewModal() {
        return pdfViewModal;
    }

    public boolean isPdfAvailable() {
        return pdfAvailable != null && pdfAvailable;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    /** A stored lecture whose row has no status yet is still downloading. */
    public int getDownloadStatus() {
        // Unboxes only after the null check, so a missing status never throws here.
        return downloadStatus == null ? C.KEY_VIDEO_DOWNLOAD_STARTED : downloadStatus;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /** Size of the download in bytes, -1 while it is not known. */
    public long getVideoFileSize() {
        return videoFileSize == null ? -1 : videoFileSize;
    }

    /**
     * Returns the same field as getVideoUri.
     */
    public String getVideoFileURI() {
        return videoUri;
    }

    public String getVideoUri() {
        return videoUri;
    }
}
