/*
 * Holds one course of a bundle read-only through getters. Its lecture list is shared with the
 * caller, not copied.
 */
package com.app.EdugorillaTest1.Modals;

import java.util.ArrayList;

/**
 * A video course offered in a bundle: id, prices, name, image and its lectures.
 */
public class VideoMultipleBundleModal {

    private int videoId;
    /**
     * The original and current prices are kept apart so both can be shown, for example 1999 beside
     * 999.
     */
    private int videoOriginalPrice;
    private int videoCurrentPrice;
    private String videoName;
    private String videoImageUrl;
    private ArrayList<VideoCourseModal> videoCourseModalList;

    public VideoMultipleBundleModal(int videoId, int videoOriginalPrice, int videoCurrentPrice, String videoName,
                                    String videoImageUrl, ArrayList<VideoCourseModal> videoCourseModalList) {
        this.videoId = videoId;
        this.videoOriginalPrice = videoOriginalPrice;
        this.videoCurrentPrice = videoCurrentPrice;
        this.videoName = videoName;
        this.videoImageUrl = videoImageUrl;
        // The list is kept by reference and getVideoCourseModalList returns it, so the caller and
        // the modal see the same changes.
        this.videoCourseModalList = videoCourseModalList;
    }

    /**
     * Boxes the int id, so the result is never null.
     */
    public Integer getVideoId() {
        return videoId;
    }

    public int getVideoOriginalPrice() {
        return videoOriginalPrice;
    }

    public int getVideoCurrentPrice() {
        return videoCurrentPrice;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public ArrayList<VideoCourseModal> getVideoCourseModalList() {
        return videoCourseModalList;
    }
}
