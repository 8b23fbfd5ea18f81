package model;

/** Stand-in for Play services' location request envelope (not served). */
public class RequestEnvelope {

    public final Object token;
    public final Object request;

    public RequestEnvelope(Object token, Object request) {
        this.token = token;
        this.request = request;
    }
}
