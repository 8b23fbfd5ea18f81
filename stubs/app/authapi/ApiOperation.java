package app.authapi;

import app.auth.AuthUser;
import app.firebase.AppHandle;

/** Stand-in for Firebase Auth's API operation (not served): the app, user and callback. */
public class ApiOperation {

    public AppHandle app;
    public AuthUser user;
    public Object callback;
    public Object listener;

    public void setApp(AppHandle app) {
        this.app = app;
    }

    public void setUser(AuthUser user) {
        this.user = user;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
