package km;

/** Stand-in for okhttp3.MediaType under the renamed name km.v_2: hands MediaType.parse on to km.MediaType. */
public final class v_2 {

    private v_2() {
    }

    public static okhttp3.MediaType c(String mediaType) {
        return MediaType.c(mediaType);
    }
}
