/*
 * Holds one plan as read from JSON. There is no constructor or setter for its data, so a plain new
 * instance has 0 days, 0 price and null urls, and only the ribbon flag can change later.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import java.io.Serializable;

/**
 * A test series plan of a package ({"days", "price_normal", "url", "meta_url"}); the plan
 * screen marks the longest one with the popular ribbon.
 */
public class PlansModal implements Serializable {

    private int days;
    private int price_normal;
    private String url;
    private String meta_url;
    /**
     * Starts false. Among plans of 30, 90 and 365 days, the caller sets it on the 365-day one.
     */
    private boolean show_popular_ribbon;

    public int getDays() {
        return days;
    }

    public int getPrice_normal() {
        return price_normal;
    }

    public String getUrl() {
        return url;
    }

    public String getMeta_url() {
        return meta_url;
    }

    public boolean isShow_popular_ribbon() {
        return show_popular_ribbon;
    }

    public void setShow_popular_ribbon(boolean show_popular_ribbon) {
        this.show_popular_ribbon = show_popular_ribbon;
    }
}
