package km;

/** Stand-in for okhttp3.Dispatcher under the renamed name km.Dispatcher: field {@code a} is maxRequests, {@code b()} applies it (setMaxRequests) to the real dispatcher. */
public class Dispatcher {

    final okhttp3.Dispatcher real = new okhttp3.Dispatcher();

    public int a = real.getMaxRequests();

    public void b() {
        real.setMaxRequests(a);
    }
}
