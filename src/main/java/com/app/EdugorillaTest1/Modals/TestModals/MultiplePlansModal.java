/*
 * Holds one plan of a bundle as a mutable bean. Every field has a setter, and a new instance has 0
 * days, 0 prices, null urls and no ribbon until a caller fills it.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * A test series plan offered in a bundle: days of validity, prices, its url and meta url, and
 * whether it carries the popular ribbon.
 */
public class MultiplePlansModal {

    private int days;
    /**
     * The current and original prices are kept apart so a view can show both, for example 499
     * against 999.
     */
    private int tsCurrentPrice;
    private int tsOriginalPrice;
    private String url;
    private String meta_url;
    /**
     * Stays false unless a caller sets it, so only the plans that caller picks carry the ribbon.
     */
    private boolean show_popular_ribbon;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMeta_url() {
        return meta_url;
    }

    public void setMeta_url(String meta_url) {
        this.meta_url = meta_url;
    }

    public boolean isShow_popular_ribbon() {
        return show_popular_ribbon;
    }

    public void setShow_popular_ribbon(boolean show_popular_ribbon) {
        this.show_popular_ribbon = show_popular_ribbon;
    }
}
