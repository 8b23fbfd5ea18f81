/*
 * A Room entity with user_id as its primary key, so each user has at most one cart row, and each
 * kind holds a single item id.
 */
package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The local cart, one row per user: the id of the one item of each kind the user has put in the
 * cart (test series, book, mock interview, video course, e-book, live class), or null for none.
 */
@Entity(tableName = "cart_item_details")
public class CartItemDetails {

    @PrimaryKey
    public int user_id;
    /**
     * Integer rather than int, so an empty slot is stored as a null column instead of 0.
     */
    public Integer book;
    public Integer mock_pi;
    public Integer test_series;
    public Integer video_course;
    public Integer ebook;
    public Integer live_class;

    /**
     * Room builds rows through this constructor, whose parameter names match the fields.
     */
    public CartItemDetails(int user_id, Integer book, Integer mock_pi, Integer test_series,
                           Integer video_course, Integer ebook, Integer live_class) {
        this.user_id = user_id;
        this.book = book;
        this.mock_pi = mock_pi;
        this.test_series = test_series;
        this.video_course = video_course;
        this.ebook = ebook;
        this.live_class = live_class;
    }
}
