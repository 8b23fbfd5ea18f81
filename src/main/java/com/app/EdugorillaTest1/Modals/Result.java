/*
 * Keeps the data and user parts of a reply as raw strings. Turning them into a model is a second
 * parse that callers do on the string from getData.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * The "result" part of an API answer: "data" holds the payload as a JSON string (callers hand it
 * to Gson or JSONObject), "user" the user part as a string.
 */
public class Result {

    private String data;
    private String user;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
