/*
 * Serializable so it fits in a page's arguments. It is filled through setters, one per field.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;

/**
 * An offer shown in the home pager: the banner fields of a SliderModal with the ids as text.
 * Handed to each page as its "data" argument.
 */
public class Offer_Pack_Details implements Serializable {

    private String packageId;
    /**
     * The book and mock-interview ids can be set but not read back here; only the package id has a
     * getter.
     */
    private String bookId;
    private String piId;
    /**
     * The kind of offer, kept as the number received.
     */
    private int offer_type;
    private String target_url;
    /**
     * The coupon code, kept as the text given.
     */
    private String coupan_code;
    private String image_url;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setPiId(String piId) {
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
