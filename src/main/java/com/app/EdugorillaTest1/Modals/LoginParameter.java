/*
 * Write-only: the fields are set before sending and read only when the body is serialised, so
 * there are no getters.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * Body of the login request, sent as JSON: {"username": email or phone, "password": ..}.
 */
public class LoginParameter {

    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
