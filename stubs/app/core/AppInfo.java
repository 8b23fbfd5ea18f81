package app.core;

/** Stand-in for Google measurement's app info (not served). */
public class AppInfo {

    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
