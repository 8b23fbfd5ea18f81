package ti;

/**
 * Stand-in for SubsamplingScaleImageView's ImageSource under the obfuscated name ti.a_2:
 * a(path) is ImageSource.uri(path), the image to show is the file at that path.
 */
public final class a_2 {

    public final String path;

    private a_2(String path) {
        this.path = path;
    }

    public static a_2 a(String path) {
        // Keeps the path as given, null included, while ImageSource.uri throws on null.
        return new a_2(path);
    }
}
