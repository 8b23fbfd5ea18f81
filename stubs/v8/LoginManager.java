package v8;

/** Stand-in for the Facebook SDK's LoginManager under the name v8.LoginManager (SliderActivity only declares a field of this type). */
public class LoginManager extends com.facebook.login.LoginManager {

    private LoginManager() {
    }
}
