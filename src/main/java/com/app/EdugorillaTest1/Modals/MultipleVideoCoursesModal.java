/*
 * Read-only and filled by field name from the list's JSON; the getters rename the snake_case
 * fields.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A video course package in the video courses list: {"package_id", "video_package_name",
 * "video_package_image_url", "total_video_lectures"}.
 */
public class MultipleVideoCoursesModal {

    /**
     * Integer, so a missing package_id reads as null, while a missing lecture count reads as 0.
     */
    private Integer package_id;
    private String video_package_name;
    private String video_package_image_url;
    private int total_video_lectures;

    public Integer getPackageId() {
        return package_id;
    }

    public String getVideoPackageName() {
        return video_package_name;
    }

    public String getVideoPackageImageUrl() {
        return video_package_image_url;
    }

    public int getTotalVideoLectures() {
        return total_video_lectures;
    }
}
