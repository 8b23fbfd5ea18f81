package km;

/**
 * Stand-in for okhttp3.MediaType under the renamed name km.MediaType: {@code c(s)} and
 * {@code parse(s)} are MediaType.parse(s) and hand out the real media type, which the real
 * RequestBody.create takes.
 */
public final class MediaType {

    private MediaType() {
    }

    public static okhttp3.MediaType c(String mediaType) {
        return okhttp3.MediaType.parse(mediaType);
    }

    public static okhttp3.MediaType parse(String mediaType) {
        return c(mediaType);
    }
}
