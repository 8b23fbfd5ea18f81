package location;

import model.RequestEnvelope;

/** Stand-in for Play services' location service interface (not served). */
public interface LocationService {

    void sendRequest(Object token, Object request, Object callback);

    void sendWrappedRequest(RequestEnvelope envelope, Object callback);

    void sendRequestId(Object id, Object callback);

    void sendRequestObject(Object request, Object callback);
}
