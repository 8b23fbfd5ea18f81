/*
 * Holds one folder read-only: its key, title and video count.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A folder of a video course: its key, title and number of videos.
 */
public class VideoSubSectionModal {

    /**
     * Boxed and taken as Integer in the constructor, so getVideoId can return null and must be
     * checked before unboxing.
     */
    private Integer videoId;
    private String videoTitle;
    private int totalVideos;

    public VideoSubSectionModal(Integer videoId, String videoTitle, int totalVideos) {
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.totalVideos = totalVideos;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public int getTotalVideos() {
        return totalVideos;
    }
}
