package app.calravio;

/** Stand-in for Play Asset Delivery's pack service (not served). */
public interface PackService {

    async.AsyncResult getChunkFileDescriptor(int sessionId, String packName, String sliceId, int chunkNumber);

    void notifySessionFailed(int sessionId);
}
