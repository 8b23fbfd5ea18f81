/*
 * Holds a book offer whose values are all set once by the constructor, with no setters. The two
 * prices are whole ints.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * A printed book offered in a bundle: id, prices, name and image.
 */
public class BookModal {

    private int bookId;
    private int bookOriginalPrice;
    private int bookCurrentPrice;
    private String bookName;
    private String imageUrl;

    /**
     * The original price comes before the current price. Both are int, so swapping the arguments
     * still compiles and just swaps the stored prices.
     */
    public BookModal(int bookId, int bookOriginalPrice, int bookCurrentPrice, String bookName, String imageUrl) {
        this.bookId = bookId;
        this.bookOriginalPrice = bookOriginalPrice;
        this.bookCurrentPrice = bookCurrentPrice;
        this.bookName = bookName;
        this.imageUrl = imageUrl;
    }

    /**
     * Boxes the int, so it never returns null. Compare results with equals: for an id such as 500,
     * two calls may give different Integer objects, and == between them is then false.
     */
    public Integer getBookId() {
        return bookId;
    }

    public int getBookOriginalPrice() {
        return bookOriginalPrice;
    }

    public int getBookCurrentPrice() {
        return bookCurrentPrice;
    }

    public String getBookName() {
        return bookName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
