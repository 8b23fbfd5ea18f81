/*
 * Holds one pack read-only, except total_sessions, which is public and can be written directly as
 * well as read.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * A mock-interview pack offered in a bundle: its id, number of sessions and price.
 */
public class SessionModal {

    private int session_id;
    public int total_sessions;
    private int total_price;

    public SessionModal(int session_id, int total_sessions, int total_price) {
        this.session_id = session_id;
        this.total_sessions = total_sessions;
        this.total_price = total_price;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getSession_id() {
        return session_id;
    }

    public int getTotal_sessions() {
        return total_sessions;
    }

    public int getTotal_price() {
        return total_price;
    }
}
