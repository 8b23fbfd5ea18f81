/*
 * Room generates the abstract queries; deleteVideoInTransaction has a body and runs its three
 * deletes in one transaction. The cart keeps one row per user with a nullable id column per item
 * kind. CASE expressions map the kind string to its column, so one method serves every kind. An
 * unlisted kind selects NULL and changes no column. The count adds the 1-or-0 results of IS NOT
 * NULL, so a cart with a book and an ebook counts 2. The video tables chain lectures to courses by
 * video_course_id, and courses to exams by exam_id.
 */
package com.app.EdugorillaTest1.EduGorillaDatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.DownloadedVideoCourseModal;
import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.L2Info;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.Modals.VideoAndOfflineStatusTuple;

import java.util.List;

/**
 * Queries of EduGorillaDatabase.
 *
 * Cart: a cart item kind is named by the screens in two spellings, which both select the same
 * column: "testseries"/"test_series", "pi"/"mock_pi", "video_course"/"video", plus "book",
 * "ebook" and "live_class".
 *
 * Videos: a lecture row without a download status is still downloading (Helpers.C).
 */
@Dao
public abstract class EduGorillaDao {

    // ---- cart ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCartItemDetails(CartItemDetails cartItemDetails);

    /**
     * EXISTS gives 1 or 0, which Room returns as true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM cart_item_details WHERE user_id = :userId)")
    public abstract boolean checkRecordExist(int userId);

    /**
     * The id of the item of the given kind in the user's cart, or null when there is none.
     */
    @Query("SELECT CASE"
            + " WHEN :kind = 'book' THEN book"
            + " WHEN :kind IN ('pi', 'mock_pi') THEN mock_pi"
            + " WHEN :kind IN ('testseries', 'test_series') THEN test_series"
            + " WHEN :kind IN ('video_course', 'video') THEN video_course"
            + " WHEN :kind = 'ebook' THEN ebook"
            + " WHEN :kind = 'live_class' THEN live_class"
            + " END FROM cart_item_details WHERE user_id = :userId")
    public abstract Integer getCartItemById(String kind, int userId);

    /**
     * Puts the id (null to remove the item) in the user's cart column for the given kind; the
     * other columns keep their values.
     */
    @Query("UPDATE cart_item_details SET"
            + " book = CASE WHEN :kind = 'book' THEN :id ELSE book END,"
            + " mock_pi = CASE WHEN :kind IN ('pi', 'mock_pi') THEN :id ELSE mock_pi END,"
            + " test_series = CASE WHEN :kind IN ('testseries', 'test_series') THEN :id ELSE test_series END,"
            + " video_course = CASE WHEN :kind IN ('video_course', 'video') THEN :id ELSE video_course END,"
            + " ebook = CASE WHEN :kind = 'ebook' THEN :id ELSE ebook END,"
            + " live_class = CASE WHEN :kind = 'live_class' THEN :id ELSE live_class END"
            + " WHERE user_id = :userId")
    public abstract void updateCartItemField(int userId, String kind, Integer id);

    /**
     * Clears every item but keeps the user's row, so checkRecordExist stays true and the count
     * becomes 0.
     */
    @Query("UPDATE cart_item_details SET book = NULL, mock_pi = NULL, test_series = NULL,"
            + " video_course = NULL, ebook = NULL, live_class = NULL WHERE user_id = :userId")
    public abstract void setAllFieldsOfCartToNull(int userId);

    /**
     * How many items the user's cart holds (0 without a cart row).
     */
    @Query("SELECT (book IS NOT NULL) + (mock_pi IS NOT NULL) + (test_series IS NOT NULL)"
            + " + (video_course IS NOT NULL) + (ebook IS NOT NULL) + (live_class IS NOT NULL)"
            + " FROM cart_item_details WHERE user_id = :userId")
    public abstract int countNonNullFields(int userId);

    // ---- exams and courses of downloaded videos ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertL2Info(L2Info l2Info);

    /**
     * Gives 0 when the exam is not stored yet.
     */
    @Query("SELECT COUNT(*) FROM l2_info WHERE exam_id = :examId")
    public abstract int getRecordCountL2Id(int examId);

    /**
     * With REPLACE, a row with the same key is removed and the new one is written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCourseDetailsInfo(VideoCourseDetails videoCourseDetails);

    /**
     * Gives 0 when the course is not stored yet.
     */
    @Query("SELECT COUNT(*) FROM video_course_details WHERE video_course_id = :videoCourseId")
    public abstract int getRecordCountCourseId(int videoCourseId);

    /**
     * The exam (L2) the video course belongs to.
     */
    @Query("SELECT l2_info.exam_id, l2_info.exam_name FROM l2_info"
            + " INNER JOIN video_course_details ON video_course_details.exam_id = l2_info.exam_id"
            + " WHERE video_course_details.video_course_id = :videoCourseId")
    public abstract List<L2ExamInfo> getL2IdName(int videoCourseId);

    /**
     * How many video courses of the exam have lectures in the given download status.
     */
    @Query("SELECT COUNT(DISTINCT video_details.video_course_id) FROM video_details"
            + " INNER JOIN video_course_details ON video_course_details.video_course_id = video_details.video_course_id"
            + " WHERE video_course_details.exam_id = :examId AND video_details.offline_download_status = :status")
    public abstract int getVideoCourseCount(int examId, int status);

    // ---- video lectures ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertVideoDetails(VideoDetails videoDetails);

    /**
     * Gives 0 when the lecture is not stored yet.
     */
    @Query("SELECT COUNT(*) FROM video_details WHERE video_id = :videoId")
    public abstract int getRecordCountVideoId(int videoId);

    /**
     * The "file:" uri of the lecture's local video file.
     */
    @Query("SELECT video_uri FROM video_details WHERE video_id = :videoId")
    public abstract String getVideoFilePathFromVideoId(int videoId);

    /**
     * Runs the same query as getVideoFilePathFromVideoId; Room returns null when there is no such
     * row.
     */
    @Query("SELECT video_uri FROM video_details WHERE video_id = :videoId")
    public abstract String getVideoUri(int videoId);

    /**
     * Writes the value as given; nothing here converts units.
     */
    @Query("UPDATE video_details SET video_file_size_kb = :fileSize WHERE video_id = :videoId")
    public abstract void updateVideoFileSizeByVideoId(int videoId, long fileSize);

    /**
     * Passing null sets the status to NULL, which counts as in progress in the two queries below.
     */
    @Query("UPDATE video_details SET offline_download_status = :status WHERE video_id = :videoId")
    public abstract void updateVideoDownloadStatusByVideoId(int videoId, Integer status);

    /**
     * Removes only the lecture; use deleteVideoInTransaction to also remove a course or exam left
     * empty.
     */
    @Query("DELETE FROM video_details WHERE video_id = :videoId")
    public abstract void deleteVideoById(int videoId);

    /**
     * IS NULL is needed because "= NULL" never matches in SQL; the constant is joined into the
     * annotation text at compile time, so it must be a compile-time constant.
     */
    @Query("SELECT COUNT(*) FROM video_details WHERE offline_download_status IS NULL"
            + " OR offline_download_status = " + C.KEY_VIDEO_DOWNLOAD_STARTED)
    public abstract int getCountOfVideoDownloadInProgress();

    /**
     * The lectures whose download has not finished, to resume them.
     */
    @Query("SELECT * FROM video_details WHERE offline_download_status IS NULL"
            + " OR offline_download_status = " + C.KEY_VIDEO_DOWNLOAD_STARTED)
    public abstract List<VideoDetails> getVideosOfDownloadInProgress();

    /**
     * The lectures of a video course that are in the given download status.
     */
    @Query("SELECT video_id, video_title, video_duration, video_course_id, video_thumbnail_uri,"
            + " offline_download_status, video_file_size_kb, video_uri FROM video_details"
            + " WHERE video_course_id = :videoCourseId AND offline_download_status = :status")
    public abstract List<DownloadedVideoCourseModal> getVideoDetails(int videoCourseId, Integer status);

    /**
     * Returns every lecture of the course, whatever its status, including unfinished ones.
     */
    @Query("SELECT video_id, video_uri, offline_download_status, video_file_size_kb FROM video_details"
            + " WHERE video_course_id = :videoCourseId")
    public abstract List<VideoAndOfflineStatusTuple> getVideoAndOfflineStatusFromVideoDetails(int videoCourseId);

    /**
     * The NOT EXISTS guard keeps a course that still has lectures.
     */
    @Query("DELETE FROM video_course_details WHERE video_course_id = :videoCourseId"
            + " AND NOT EXISTS(SELECT 1 FROM video_details WHERE video_course_id = :videoCourseId)")
    protected abstract void deleteCourseIfEmpty(int videoCourseId);

    /**
     * The NOT EXISTS guard keeps an exam that still has courses.
     */
    @Query("DELETE FROM l2_info WHERE exam_id = :examId"
            + " AND NOT EXISTS(SELECT 1 FROM video_course_details WHERE exam_id = :examId)")
    protected abstract void deleteExamIfEmpty(int examId);

    /**
     * Deletes a downloaded lecture, then its course when no lecture is left in it and the exam
     * when no course is left in it.
     */
    @Transaction
    public void deleteVideoInTransaction(int videoId, int videoCourseId, int examId) {
        // The lecture goes first, so the course check no longer sees it. For course 5 in exam 3
        // with lectures 10 and 11, deleting 10 keeps course 5; deleting 11 then removes course 5,
        // and removes exam 3 too if it has no other course.
        deleteVideoById(videoId);
        deleteCourseIfEmpty(videoCourseId);
        // Runs after the course delete, so an exam emptied by that delete is removed as well.
        deleteExamIfEmpty(examId);
    }
}
