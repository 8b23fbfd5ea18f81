/*
 * Opens one chunk of a slice by asking the pack service for a ParcelFileDescriptor and waiting on
 * the asynchronous result. The service is fetched through the lazy value on each call, and every
 * failure surfaces as an ExtractionException that carries the session id.
 */
package app.calravio;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import common.NullChecks;

public final class ChunkStreamOpener {
    public final internal.LazyValue<PackService> packService;
    public ChunkStreamOpener(internal.LazyValue<PackService> packService) {
        this.packService = packService;
    }

    public final InputStream openChunk(int sessionId, String packName, String sliceId, int chunkNumber) {
        async.AsyncResult result = this.packService.get().getChunkFileDescriptor(sessionId, packName, sliceId, chunkNumber);
        try {
            // Blocks until the service answers; a failed or interrupted wait is mapped by the
            // catch blocks below.
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) NullChecks.await(result);
            if (parcelFileDescriptor != null) {
                if (parcelFileDescriptor.getFileDescriptor() != null) {
                    // AutoCloseInputStream closes the descriptor when the caller closes the
                    // stream, so ownership passes to the caller here.
                    return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                }
            }
            throw new ExtractionException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)), sessionId);
        } catch (ExecutionException e) {
            throw new ExtractionException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)), e, sessionId);
        } catch (InterruptedException e) {
            throw new ExtractionException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
        }
    }
}
