package http;

/**
 * Stand-in for okhttp3.MediaType under the renamed name http.MediaType: holds the real media type
 * that km.MediaType parses, for http.RequestBody.create.
 */
public final class MediaType {

    final okhttp3.MediaType real;

    private MediaType(okhttp3.MediaType real) {
        this.real = real;
    }

    public static MediaType parse(String mediaType) {
        return new MediaType(km.MediaType.parse(mediaType));
    }
}
