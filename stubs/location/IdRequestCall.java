package location;

/** Stand-in for Play services' location call by request id (not served). */
public class IdRequestCall extends RequestCall {
}
