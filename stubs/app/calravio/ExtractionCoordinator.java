package app.calravio;

/** Stand-in for Play Asset Delivery's extraction coordinator (not served). */
public class ExtractionCoordinator {

    public final SessionStore sessionStore;
    public final ExtractorLoop extractor;

    public ExtractionCoordinator(SessionStore sessionStore, ExtractorLoop extractor) {
        this.sessionStore = sessionStore;
        this.extractor = extractor;
    }
}
