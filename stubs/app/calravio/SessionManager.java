package app.calravio;

/** Stand-in for Play Asset Delivery's session manager (not served): the type. */
public class SessionManager {
}
