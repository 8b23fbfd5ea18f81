/*
 * Holds one home-screen offer banner: the image to show, a target url, a coupon code, an offer
 * type and the package, book and piId it points at. Every field has a getter and setter with no
 * checks. A banner built with only some setters keeps 0 in its unset ints and null in its unset
 * strings.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * One home-screen offer banner, filled by hand from the single_app_offers answer. Ids left unset
 * stay 0, which the click handler reads as "not part of the offer".
 */
public class SliderModal {

    private int packageId;
    private int bookId;
    private int piId;
    /**
     * An int code stored as given; this class attaches no meaning to any value.
     */
    private int offer_type;
    /**
     * Null when never set, which is separate from the ids staying 0.
     */
    private String target_url;
    private String coupan_code;
    private String image_url;

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getPiId() {
        return piId;
    }

    public void setPiId(int piId) {
        this.piId = piId;
    }

    public int getOffer_type() {
        return offer_type;
    }

    public void setOffer_type(int offer_type) {
        this.offer_type = offer_type;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public String getCoupan_code() {
        return coupan_code;
    }

    public void setCoupan_code(String coupan_code) {
        this.coupan_code = coupan_code;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
