package location;

/** Stand-in for Play services' location client (not served). */
public interface LocationClient {

    LocationService getService();
}
