package app.firebase;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's FirebaseApp: forName gives the one app of that name. */
public class AppHandle {

    private static final Map<String, AppHandle> apps = new HashMap<>();

    public final String name;

    public AppHandle(String name) {
        this.name = name;
    }

    public static synchronized AppHandle forName(String name) {
        // Makes an app for an unknown name, unlike FirebaseApp.getInstance, which throws
        // IllegalStateException.
        return apps.computeIfAbsent(name, AppHandle::new);
    }
}
