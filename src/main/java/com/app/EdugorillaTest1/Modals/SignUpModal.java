/*
 * Collects sign-up fields for a JSON request body, where each field name is the key it is sent
 * under. conf_pass can be set but has no getter, so it leaves the object only through
 * serialization. Nothing in this class compares it with password.
 */
package com.app.EdugorillaTest1.Modals;

import com.google.gson.JsonObject;

/**
 * Sign-up form data, sent as JSON: {"full_name", "email", "phone", "password", "conf_pass",
 * "custom_fields": {..}}; also carries the new phone or e-mail of a profile change.
 */
public class SignUpModal {

    /**
     * For a profile change, a caller may set only phone or email, and every field it leaves unset
     * stays null.
     */
    private String full_name;
    private String email;
    private String phone;
    private String password;
    private String conf_pass;
    /**
     * A Gson JsonObject, so its entries are written as a nested JSON object under custom_fields
     * rather than as one string.
     */
    private JsonObject custom_fields;

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConf_pass(String conf_pass) {
        this.conf_pass = conf_pass;
    }

    public JsonObject getCustomFields() {
        return custom_fields;
    }

    public void setCustomFields(JsonObject custom_fields) {
        this.custom_fields = custom_fields;
    }
}
