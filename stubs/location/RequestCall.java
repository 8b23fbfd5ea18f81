package location;

/** Stand-in for Play services' location request call (not served). */
public class RequestCall {

    public CompletionListener listener;
    public boolean direct;
    public TokenSource source;
    public Request request;
    public Object callback;

    /** Gives the token that the request is sent under. */
    public interface TokenSource {

        Object getToken();
    }

    /** A request, known by its id. */
    public static class Request {

        public Object id;
    }
}
