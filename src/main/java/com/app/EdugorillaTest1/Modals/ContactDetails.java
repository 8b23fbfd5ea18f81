/*
 * Read-only; the snake_case fields match the JSON keys, so the object is filled by field name.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * The support contacts out of the app_feature_status answer ("support_email", "support_phone",
 * "support_whatsapp"); the dashboard keeps them as JSON for the contact-us sheet.
 */
public class ContactDetails {

    /**
     * Any key missing from the answer leaves its field null.
     */
    private String support_email;
    private String support_phone;
    private String support_whatsapp;

    public String getSupportEmail() {
        return support_email;
    }

    public String getSupportPhone() {
        return support_phone;
    }

    public String getSupportWhatsapp() {
        return support_whatsapp;
    }
}
