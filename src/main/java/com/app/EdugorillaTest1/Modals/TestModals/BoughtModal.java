/*
 * Holds one bought package as a flat set of fields, mostly Strings even for ids, prices and dates,
 * so nothing here parses or checks them. Fields are filled one setter at a time. Any part the
 * package does not include keeps its default: null for Strings and 0 for the two mock-interview
 * counts. Only eleven of the 44 fields have getters, so the rest can be written but not read back
 * through this class.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * A bought package on the my-packages screen: the test series pack, book order (with its delivery
 * dates and address), mock interviews, video course, e-book course and live class it holds, with
 * prices, validity and the payment details.
 */
public class BoughtModal {

    private String packName;
    /**
     * Kept as a String like every id here, so numeric use needs a parse first. It has no getter.
     */
    private String tsPackId;
    private String tsPrice;
    /**
     * A count stored as text, so "10" and "010" are different values to this class.
     */
    private String totalTests;
    private String validity;
    /**
     * Kept in whatever text form it is set in; no date type or format is applied.
     */
    private String purchasedDate;
    private String txnId;
    /**
     * Stored as given, not computed from tsPrice, bookPrice or the other part prices, so nothing
     * ties it to their sum.
     */
    private String totalPrice;
    private String bookId;
    private String bookTitle;
    private String bookPrice;
    private String bookImageUrl;
    /**
     * Free text. The six book dates below are separate fields and are not kept in step with it.
     */
    private String deliveryStatus;
    /**
     * Each book stage date is set on its own. A stage that was never set stays null, and none of
     * these dates has a getter.
     */
    private String bookOrderProcessedDate;
    private String bookPrintedDate;
    private String bookPickedDate;
    private String bookShippedDate;
    private String bookDeliveredDate;
    private String bookInvoiceSentDate;
    /**
     * The delivery contact and address fields that follow are written only through setters and
     * have no getters in this class.
     */
    private String userName;
    private String email;
    private String phoneNumber;
    private String alternatePhone;
    private String address;
    private String landmark;
    private String city;
    private String state;
    private String pincode;
    /**
     * The only mock-interview field that can be read back.
     */
    private String miId;
    private String miPrice;
    /**
     * One of only two int fields, so it reads 0 when unset, which looks the same as a package with
     * no mock interviews.
     */
    private int totalNumberOfMi;
    /**
     * Stored separately from totalNumberOfMi; nothing here checks that it stays at or below that
     * count.
     */
    private int totalScheduledMi;
    /**
     * The video, e-book and live-class parts each have an id, a name or title, a price and an
     * image. Only the name or title of each part has a getter.
     */
    private String videoCourseId;
    private String videoCourseTitle;
    private String videoCoursePrice;
    private String videoImageUrl;
    private String ebookCourseId;
    private String ebookCourseTitle;
    private String ebookCoursePrice;
    private String ebookImageUrl;
    private String liveClassCourseId;
    private String liveClassCourseName;
    private String liveClassCoursePrice;
    private String liveClassImageUrl;

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setTsPackId(String tsPackId) {
        this.tsPackId = tsPackId;
    }

    public void setTsPrice(String tsPrice) {
        this.tsPrice = tsPrice;
    }

    public void setTotalTests(String totalTests) {
        this.totalTests = totalTests;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getPurchasedDate() {
        return purchasedDate;
    }

    public void setPurchasedDate(String purchasedDate) {
        this.purchasedDate = purchasedDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
    }

    public void setBookImageUrl(String bookImageUrl) {
        this.bookImageUrl = bookImageUrl;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setBookOrderProcessedDate(String bookOrderProcessedDate) {
        this.bookOrderProcessedDate = bookOrderProcessedDate;
    }

    public void setBookPrintedDate(String bookPrintedDate) {
        this.bookPrintedDate = bookPrintedDate;
    }

    public void setBookPickedDate(String bookPickedDate) {
        this.bookPickedDate = bookPickedDate;
    }

    public void setBookShippedDate(String bookShippedDate) {
        this.bookShippedDate = bookShippedDate;
    }

    public void setBookDeliveredDate(String bookDeliveredDate) {
        this.bookDeliveredDate = bookDeliveredDate;
    }

    public void setBookInvoiceSentDate(String bookInvoiceSentDate) {
        this.bookInvoiceSentDate = bookInvoiceSentDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getMiId() {
        return miId;
    }

    public void setMiId(String miId) {
        this.miId = miId;
    }

    public void setMiPrice(String miPrice) {
        this.miPrice = miPrice;
    }

    public void setTotalNumberOfMi(int totalNumberOfMi) {
        this.totalNumberOfMi = totalNumberOfMi;
    }

    public void setTotalScheduledMi(int totalScheduledMi) {
        this.totalScheduledMi = totalScheduledMi;
    }

    public void setVideoCourseId(String videoCourseId) {
        this.videoCourseId = videoCourseId;
    }

    public String getVideoCourseTitle() {
        return videoCourseTitle;
    }

    public void setVideoCourseTitle(String videoCourseTitle) {
        this.videoCourseTitle = videoCourseTitle;
    }

    public void setVideoCoursePrice(String videoCoursePrice) {
        this.videoCoursePrice = videoCoursePrice;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public void setEbookCourseId(String ebookCourseId) {
        this.ebookCourseId = ebookCourseId;
    }

    public String getEbookCourseTitle() {
        return ebookCourseTitle;
    }

    public void setEbookCourseTitle(String ebookCourseTitle) {
        this.ebookCourseTitle = ebookCourseTitle;
    }

    public void setEbookCoursePrice(String ebookCoursePrice) {
        this.ebookCoursePrice = ebookCoursePrice;
    }

    public void setEbookImageUrl(String ebookImageUrl) {
        this.ebookImageUrl = ebookImageUrl;
    }

    public void setLiveClassCourseId(String liveClassCourseId) {
        this.liveClassCourseId = liveClassCourseId;
    }

    public String getLiveClassCourseName() {
        return liveClassCourseName;
    }

    public void setLiveClassCourseName(String liveClassCourseName) {
        this.liveClassCourseName = liveClassCourseName;
    }

    public void setLiveClassCoursePrice(String liveClassCoursePrice) {
        this.liveClassCoursePrice = liveClassCoursePrice;
    }

    public void setLiveClassImageUrl(String liveClassImageUrl) {
        this.liveClassImageUrl = liveClassImageUrl;
    }
}
