/*
 * Holds what the cart screen shows for one package: the test series id, title, url, validity days
 * and prices, then add-on parts, each with a title or count and a current and original price, and
 * five payment gateway flags. All prices and counts are ints and all flags are booleans, so a part
 * never set reads as 0 or false rather than null; only the strings can be null. Every field has a
 * matching getter and setter with no checks, so a negative price or a current price above the
 * original is stored as given.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * The package shown on the cart screen: its test series plan (title, days, prices) and the
 * book, mock interview, video lectures and e-book course that come with it, with their prices, and
 * the payment gateways the server allows.
 */
public class CartItemModal {

    private int id;
    private String title;
    private String url;
    /**
     * Whole days of the plan; 0 when never set.
     */
    private int days;
    /**
     * Current and original prices sit side by side for each part, and this class computes no
     * discount or total. A caller wanting the saving on 499 against 999 subtracts them itself to
     * get 500.
     */
    private int tsCurrentPrice;
    private int tsOriginalPrice;
    /**
     * Null when the package has no book; the two book prices then stay 0.
     */
    private String bookTitle;
    private int currentBookPrice;
    private int originalBookPrice;
    /**
     * The Pi prices have no title field, only totalSessions as their count.
     */
    private int currentPiPrice;
    private int originalPiPrice;
    private int totalSessions;
    private String videoLectureTitle;
    private int currentVideoLecturePrice;
    private int originalVideoLecturePrice;
    /**
     * A count, not a price. It reads 0 both when unset and when there are no lectures.
     */
    private int totalVideoLectures;
    private String ebookCourseTitle;
    private int currentEbookCoursePrice;
    private int originalEbookCoursePrice;
    /**
     * Same meaning for e-books: 0 when unset or when there are none.
     */
    private int totalEbooks;
    /**
     * Each gateway flag is independent, so zero, one or several can be true. All are false until
     * set.
     */
    private boolean paytm;
    private boolean payu;
    private boolean razorpay;
    private boolean stripe;
    private boolean paypal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getTsCurrentPrice() {
        return tsCurrentPrice;
    }

    public void setTsCurrentPrice(int tsCurrentPrice) {
        this.tsCurrentPrice = tsCurrentPrice;
    }

    public int getTsOriginalPrice() {
        return tsOriginalPrice;
    }

    public void setTsOriginalPrice(int tsOriginalPrice) {
        this.tsOriginalPrice = tsOriginalPrice;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public int getCurrentBookPrice() {
        return currentBookPrice;
    }

    public void setCurrentBookPrice(int currentBookPrice) {
        this.currentBookPrice = currentBookPrice;
    }

    public int getOriginalBookPrice() {
        return originalBookPrice;
    }

    public void setOriginalBookPrice(int originalBookPrice) {
        this.originalBookPrice = originalBookPrice;
    }

    public int getCurrentPiPrice() {
        return currentPiPrice;
    }

    public void setCurrentPiPrice(int currentPiPrice) {
        this.currentPiPrice = currentPiPrice;
    }

    public int getOriginalPiPrice() {
        return originalPiPrice;
    }

    public void setOriginalPiPrice(int originalPiPrice) {
        this.originalPiPrice = originalPiPrice;
    }

    public int getTotalSessions() {
        return totalSessions;
    }

    public void setTotalSessions(int totalSessions) {
        this.totalSessions = totalSessions;
    }

    public String getVideoLectureTitle() {
        return videoLectureTitle;
    }

    public void setVideoLectureTitle(String videoLectureTitle) {
        this.videoLectureTitle = videoLectureTitle;
    }

    public int getCurrentVideoLecturePrice() {
        return currentVideoLecturePrice;
    }

    public void setCurrentVideoLecturePrice(int currentVideoLecturePrice) {
        this.currentVideoLecturePrice = currentVideoLecturePrice;
    }

    public int getOriginalVideoLecturePrice() {
        return originalVideoLecturePrice;
    }

    public void setOriginalVideoLecturePrice(int originalVideoLecturePrice) {
        this.originalVideoLecturePrice = originalVideoLecturePrice;
    }

    public int getTotalVideoLectures() {
        return totalVideoLectures;
    }

    public void setTotalVideoLectures(int totalVideoLectures) {
        this.totalVideoLectures = totalVideoLectures;
    }

    public String getEbookCourseTitle() {
        return ebookCourseTitle;
    }

    public void setEbookCourseTitle(String ebookCourseTitle) {
        this.ebookCourseTitle = ebookCourseTitle;
    }

    public int getCurrentEbookCoursePrice() {
        return currentEbookCoursePrice;
    }

    public void setCurrentEbookCoursePrice(int currentEbookCoursePrice) {
        this.currentEbookCoursePrice = currentEbookCoursePrice;
    }

    public int getOriginalEbookCoursePrice() {
        return originalEbookCoursePrice;
    }

    public void setOriginalEbookCoursePrice(int originalEbookCoursePrice) {
        this.originalEbookCoursePrice = originalEbookCoursePrice;
    }

    public int getTotalEbooks() {
        return totalEbooks;
    }

    public void setTotalEbooks(int totalEbooks) {
        this.totalEbooks = totalEbooks;
    }

    public boolean isPaytm() {
        return paytm;
    }

    public void setPaytm(boolean paytm) {
        this.paytm = paytm;
    }

    public boolean isPayu() {
        return payu;
    }

    public void setPayu(boolean payu) {
        this.payu = payu;
    }

    public boolean isRazorpay() {
        return razorpay;
    }

    public void setRazorpay(boolean razorpay) {
        this.razorpay = razorpay;
    }

    public boolean isStripe() {
        return stripe;
    }

    public void setStripe(boolean stripe) {
        this.stripe = stripe;
    }

    public boolean isPaypal() {
        return paypal;
    }

    public void setPaypal(boolean paypal) {
        this.paypal = paypal;
    }
}
