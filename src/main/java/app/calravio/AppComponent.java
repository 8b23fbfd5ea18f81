/*
 * Builds the whole pack-subsystem object graph in one constructor pass, in strict dependency
 * order. It starts from the Android Context that PackModule supplies and moves through package
 * info, storage, tracker, service client, session manager, slice handlers, merger, cleaner,
 * dispatcher, pack manager, pack service, extractor and migrator. Most bindings are a factory over
 * providers built earlier, wrapped in internal.CachingProvider unless it already is one, and kept
 * in a public field. The pack manager and pack service fields instead hold empty
 * internal.DelegatingProvider slots that other bindings capture first and that are filled near the
 * end. The notifier, session updater, context resources and listener registry stay constructor
 * locals, reachable only through the bindings that took them.
 */
package app.calravio;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent {
    /**
     * Only read to create the Context binding; the tracker, executor, time source, policy and
     * notifier come from static providers, not from this module.
     */
    public final PackModule module;
    /**
     * Unlike most bindings, the Context binding is stored without a CachingProvider wrapper.
     */
    public internal.DependencyProvider<Context> contextProvider;
    public internal.DependencyProvider<PackageInfoReader> packageInfoReaderProvider;
    public internal.DependencyProvider<PackStorage> storageProvider;
    public internal.DependencyProvider<ExtractionTracker> extractionTrackerProvider;
    public internal.DependencyProvider<PackServiceClient> packServiceClientProvider;
    public internal.DependencyProvider<String> packageNameProvider;
    /**
     * Always holds the DelegatingProvider created in the constructor, never the real factory,
     * which is attached as its delegate once the listener registry exists.
     */
    public internal.DependencyProvider<PackService> packServiceProvider;
    public internal.DependencyProvider<Executor> executorProvider;
    public internal.DependencyProvider<SessionManager> sessionManagerProvider;
    /**
     * Always holds a DelegatingProvider slot; the pack manager factory becomes its delegate only
     * after the dispatcher is built.
     */
    public internal.DependencyProvider<PackManager> packManagerProvider;
    public internal.DependencyProvider<SliceAppender> sliceAppenderProvider;
    public internal.DependencyProvider<SliceVerifier> sliceVerifierProvider;
    public internal.DependencyProvider<SlicePatcher> slicePatcherProvider;
    public internal.DependencyProvider<time.TimeSource> timeSourceProvider;
    public internal.DependencyProvider<PackMerger> packMergerProvider;
    public internal.DependencyProvider<PackCleaner> packCleanerProvider;
    public internal.DependencyProvider<ExtractionDispatcher> dispatcherProvider;
    public internal.DependencyProvider<ExtractorPolicy> policyProvider;
    public internal.DependencyProvider<PackExtractor> packExtractorProvider;
    public internal.DependencyProvider<StorageMigrator> storageMigratorProvider;

    public AppComponent(PackModule module) {
        this.module = module;
        // Assigned first because package info, storage, service client, package name, pack
        // manager, listener registry, resources and migrator all start from the Context.
        ContextProvider contextFactory = (ContextProvider) (this.contextProvider = new ContextProvider(module));
        // The typed null argument only selects which constructor overload of
        // SingleDependencyFactory runs; the same device with char[], short[], byte[] and int[]
        // nulls recurs through this constructor.
        internal.DependencyProvider packageInfoReader = new SingleDependencyFactory((internal.DependencyProvider) contextFactory, (char[]) null);
        Object unset = internal.CachingProvider.UNSET;
        // Wrapping is skipped when the factory already is a CachingProvider, so no binding is
        // wrapped twice; most bindings below repeat this check.
        if (!(packageInfoReader instanceof internal.CachingProvider)) {
            packageInfoReader = new internal.CachingProvider<>(packageInfoReader);
        }
        this.packageInfoReaderProvider = packageInfoReader;
        internal.DependencyProvider<Context> context = this.contextProvider;
        // Storage needs both the Context and the package info reader, so those two must be bound
        // before it.
        internal.DependencyProvider storage = new factories.TwoDependencyFactory(context, packageInfoReader, (short[]) null);
        this.storageProvider = !(storage instanceof internal.CachingProvider) ? new internal.CachingProvider<>(storage) : storage;
        // The tracker comes from a shared static provider rather than a factory built here, as do
        // the executor, time source, policy and notifier further down.
        internal.DependencyProvider tracker = constants.StaticProvider.extractionTrackerProvider;
        if (!(tracker instanceof internal.CachingProvider)) {
            tracker = new internal.CachingProvider<>(tracker);
        }
        extractionTrackerProvider = tracker;
        internal.DependencyProvider<Context> context1 = this.contextProvider;
        // The tracker local passed here is already the possibly wrapped provider stored in
        // extractionTrackerProvider.
        internal.DependencyProvider serviceClient = new factories.TwoDependencyFactory(context1, tracker, (char[]) null);
        this.packServiceClientProvider = !(serviceClient instanceof internal.CachingProvider) ? new internal.CachingProvider<>(serviceClient) : serviceClient;
        internal.DependencyProvider<Context> context2 = this.contextProvider;
        internal.DependencyProvider packageName = new naming.PackageNameFactory(context2);
        this.packageNameProvider = !(packageName instanceof internal.CachingProvider) ? new internal.CachingProvider<>(packageName) : packageName;
        // Created empty because the session manager, slice appender, merger, cleaner, service
        // adapter, dispatcher and pack manager all take the pack service, while the service
        // factory needs the listener registry, which needs the pack manager.
        this.packServiceProvider = new internal.DelegatingProvider<>();
        internal.DependencyProvider executor = singletons.ExecutorProviders.backgroundExecutor;
        if (!(executor instanceof internal.CachingProvider)) {
            executor = new internal.CachingProvider<>(executor);
        }
        this.executorProvider = executor;
        internal.DependencyProvider<PackStorage> storage1 = this.storageProvider;
        internal.DependencyProvider<PackService> packService = this.packServiceProvider;
        internal.DependencyProvider<ExtractionTracker> tracker1 = extractionTrackerProvider;
        // The executor local is the same provider object just stored in executorProvider.
        internal.DependencyProvider sessionManager = new FourDependencyFactory(storage1, packService, tracker1, executor);
        this.sessionManagerProvider = !(sessionManager instanceof internal.CachingProvider) ? new internal.CachingProvider<>(sessionManager) : sessionManager;
        // Slot captured by the slice appender before the pack manager factory exists, because that
        // factory needs the dispatcher, which is built from the slice appender.
        internal.DelegatingProvider packManagerDelegate = (internal.DelegatingProvider) (this.packManagerProvider = new internal.DelegatingProvider<>());
        internal.DependencyProvider<PackStorage> storage2 = this.storageProvider;
        internal.DependencyProvider<PackService> packService1 = this.packServiceProvider;
        internal.DependencyProvider<ExtractionTracker> tracker2 = extractionTrackerProvider;
        internal.DependencyProvider sliceAppender = new FourDependencyFactory(storage2, packService1, (internal.DependencyProvider) packManagerDelegate, tracker2, (byte[]) null);
        this.sliceAppenderProvider = !(sliceAppender instanceof internal.CachingProvider) ? new internal.CachingProvider<>(sliceAppender) : sliceAppender;
        internal.DependencyProvider<PackStorage> storage3 = this.storageProvider;
        internal.DependencyProvider sliceVerifier = new SingleDependencyFactory(storage3, (short[]) null);
        this.sliceVerifierProvider = !(sliceVerifier instanceof internal.CachingProvider) ? new internal.CachingProvider<>(sliceVerifier) : sliceVerifier;
        internal.DependencyProvider<PackStorage> storage4 = this.storageProvider;
        internal.DependencyProvider slicePatcher = new SingleDependencyFactory(storage4);
        this.slicePatcherProvider = !(slicePatcher instanceof internal.CachingProvider) ? new internal.CachingProvider<>(slicePatcher) : slicePatcher;
        // The time source feeds the merger, the session updater and the extractor.
        constants.StaticProvider timeSourceFactory = common.NullChecks.timeSourceProvider;
        internal.DependencyProvider timeSource;
        if ((Object) timeSourceFactory instanceof internal.CachingProvider) {
            timeSource = timeSourceFactory;
        } else {
            timeSource = new internal.CachingProvider<>(timeSourceFactory);
        }
        this.timeSourceProvider = timeSource;
        internal.DependencyProvider<PackStorage> storage5 = this.storageProvider;
        internal.DependencyProvider<PackService> packService2 = this.packServiceProvider;
        internal.DependencyProvider<SessionManager> sessionManager1 = this.sessionManagerProvider;
        internal.DependencyProvider<Executor> executor1 = this.executorProvider;
        internal.DependencyProvider<ExtractionTracker> tracker3 = extractionTrackerProvider;
        // The merger shares its storage, executor and tracker providers with the session manager
        // and also takes the session manager binding itself.
        internal.DependencyProvider packMerger = new SixDependencyFactory(storage5, packService2, sessionManager1, executor1, tracker3, timeSource);
        this.packMergerProvider = !(packMerger instanceof internal.CachingProvider) ? new internal.CachingProvider<>(packMerger) : packMerger;
        internal.DependencyProvider<PackStorage> storage6 = this.storageProvider;
        internal.DependencyProvider<PackService> packService3 = this.packServiceProvider;
        internal.DependencyProvider packCleaner = new factories.TwoDependencyFactory(storage6, packService3, (int[]) null);
        this.packCleanerProvider = !(packCleaner instanceof internal.CachingProvider) ? new internal.CachingProvider<>(packCleaner) : packCleaner;
        internal.DependencyProvider<PackService> packService4 = this.packServiceProvider;
        // Built over the pack service slot, which is still empty at this point.
        SingleDependencyFactory packServiceAdapterFactory = new SingleDependencyFactory(packService4, (byte[]) null);
        internal.DependencyProvider packServiceAdapter = (Object) packServiceAdapterFactory instanceof internal.CachingProvider ? packServiceAdapterFactory : new internal.CachingProvider<>(packServiceAdapterFactory);
        internal.DependencyProvider<SessionManager> sessionManager2 = this.sessionManagerProvider;
        internal.DependencyProvider<PackStorage> storage7 = this.storageProvider;
        internal.DependencyProvider<time.TimeSource> timeSource1 = this.timeSourceProvider;
        // The session updater is kept only as a local and reaches the rest of the graph solely as
        // the dispatcher's last dependency.
        FourDependencyFactory sessionUpdaterFactory = new FourDependencyFactory(sessionManager2, storage7, packServiceAdapter, timeSource1, (char[]) null);
        internal.DependencyProvider sessionUpdater = (Object) sessionUpdaterFactory instanceof internal.CachingProvider ? sessionUpdaterFactory : new internal.CachingProvider<>(sessionUpdaterFactory);
        internal.DependencyProvider<SessionManager> sessionManager3 = this.sessionManagerProvider;
        internal.DependencyProvider<PackService> packService5 = this.packServiceProvider;
        internal.DependencyProvider<SliceAppender> sliceAppender1 = this.sliceAppenderProvider;
        internal.DependencyProvider<SliceVerifier> sliceVerifier1 = this.sliceVerifierProvider;
        internal.DependencyProvider<SlicePatcher> slicePatcher1 = this.slicePatcherProvider;
        internal.DependencyProvider<PackMerger> packMerger1 = this.packMergerProvider;
        internal.DependencyProvider<PackCleaner> packCleaner1 = this.packCleanerProvider;
        // The dispatcher gathers the appender, verifier, patcher, merger, cleaner and session
        // updater, together with the session manager and the pack service slot.
        internal.DependencyProvider dispatcher = new EightDependencyFactory(sessionManager3, packService5, sliceAppender1, sliceVerifier1, slicePatcher1, packMerger1, packCleaner1, sessionUpdater);
        this.dispatcherProvider = !(dispatcher instanceof internal.CachingProvider) ? new internal.CachingProvider<>(dispatcher) : dispatcher;
        // The policy binding comes from the static field androidx.emoji2.text.m_2.c and is shared
        // by the pack manager and the extractor.
        internal.DependencyProvider policy = androidx.emoji2.text.m_2.c;
        this.policyProvider = !(policy instanceof internal.CachingProvider) ? new internal.CachingProvider<>(policy) : policy;
        // The notifier is consumed only by the pack manager factory and is never stored in a
        // field.
        NotifierFactory notifierFactory = singletons.SingletonProviders.notifierProvider;
        internal.DependencyProvider notifier = (Object) notifierFactory instanceof internal.CachingProvider ? notifierFactory : new internal.CachingProvider<>(notifierFactory);
        internal.DependencyProvider<PackManager> packManager = this.packManagerProvider;
        internal.DependencyProvider<Context> context3 = this.contextProvider;
        internal.DependencyProvider<SessionManager> sessionManager4 = this.sessionManagerProvider;
        internal.DependencyProvider<ExtractionDispatcher> dispatcher1 = this.dispatcherProvider;
        internal.DependencyProvider<PackService> packService6 = this.packServiceProvider;
        internal.DependencyProvider<ExtractionTracker> tracker4 = extractionTrackerProvider;
        internal.DependencyProvider<ExtractorPolicy> policy1 = this.policyProvider;
        internal.DependencyProvider<Executor> executor2 = this.executorProvider;
        // The trailing null selects a constructor overload; this factory needs the dispatcher, so
        // everything the dispatcher depends on had to be built first.
        internal.DependencyProvider packManagerImpl = new EightDependencyFactory(context3, sessionManager4, dispatcher1, packService6, tracker4, policy1, executor2, notifier, null);
        if (!(packManagerImpl instanceof internal.CachingProvider)) {
            packManagerImpl = new internal.CachingProvider<>(packManagerImpl);
        }
        // The pack manager and pack service depend on each other, so both are bound through delegates set here.
        internal.DelegatingProvider packManagerSlot = (internal.DelegatingProvider) packManager;
        // Each slot may be filled once; finding a delegate already present stops construction with
        // IllegalStateException.
        if (packManagerSlot.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on the slot that the slice appender captured holds the possibly wrapped pack
        // manager factory.
        packManagerSlot.delegate = packManagerImpl;
        internal.DependencyProvider<String> packageName1 = this.packageNameProvider;
        internal.DependencyProvider<PackManager> packManager1 = this.packManagerProvider;
        internal.DependencyProvider<ExtractionTracker> tracker5 = extractionTrackerProvider;
        internal.DependencyProvider<Context> context4 = this.contextProvider;
        internal.DependencyProvider<PackageInfoReader> packageInfoReader1 = this.packageInfoReaderProvider;
        internal.DependencyProvider<Executor> executor3 = this.executorProvider;
        // The listener registry takes the now-filled pack manager slot and is itself needed by the
        // pack service factory, which is why the service slot is filled only after this.
        internal.DependencyProvider listenerRegistryFactory = new SixDependencyFactory(packageName1, packManager1, tracker5, context4, packageInfoReader1, executor3, null);
        internal.DependencyProvider listenerRegistry = !(listenerRegistryFactory instanceof internal.CachingProvider) ? new internal.CachingProvider<>(listenerRegistryFactory) : listenerRegistryFactory;
        internal.DependencyProvider<PackService> packService7 = this.packServiceProvider;
        internal.DependencyProvider<Context> context5 = this.contextProvider;
        internal.DependencyProvider<PackServiceClient> serviceClient1 = this.packServiceClientProvider;
        internal.DependencyProvider packServiceImpl = new wiring.ThreeDependencyFactory(context5, serviceClient1, listenerRegistry, 2);
        if (!(packServiceImpl instanceof internal.CachingProvider)) {
            packServiceImpl = new internal.CachingProvider<>(packServiceImpl);
        }
        internal.DelegatingProvider packServiceSlot = (internal.DelegatingProvider) packService7;
        // Same single-assignment rule as for the pack manager slot.
        if (packServiceSlot.delegate != null) {
            throw new IllegalStateException();
        }
        packServiceSlot.delegate = packServiceImpl;
        internal.DependencyProvider<Context> context6 = this.contextProvider;
        // Resources for the extractor come from this Context-based factory and are kept only as a
        // local.
        binding.ResourceFactory resourceFactory = new binding.ResourceFactory(context6, (short[]) null);
        internal.DependencyProvider contextResources = (Object) resourceFactory instanceof internal.CachingProvider ? resourceFactory : new internal.CachingProvider<>(resourceFactory);
        internal.DependencyProvider<PackStorage> storage8 = this.storageProvider;
        internal.DependencyProvider<PackService> packService8 = this.packServiceProvider;
        internal.DependencyProvider<PackManager> packManager2 = this.packManagerProvider;
        internal.DependencyProvider<SessionManager> sessionManager5 = this.sessionManagerProvider;
        internal.DependencyProvider<ExtractionTracker> tracker6 = extractionTrackerProvider;
        internal.DependencyProvider<ExtractorPolicy> policy2 = this.policyProvider;
        internal.DependencyProvider<Executor> executor4 = this.executorProvider;
        internal.DependencyProvider<time.TimeSource> timeSource2 = this.timeSourceProvider;
        // Built after both slots are filled; at nine providers it takes more dependencies than any
        // other binding here.
        internal.DependencyProvider packExtractor = new NineDependencyFactory(storage8, packService8, packManager2, contextResources, sessionManager5, tracker6, policy2, executor4, timeSource2);
        if (!(packExtractor instanceof internal.CachingProvider)) {
            packExtractor = new internal.CachingProvider<>(packExtractor);
        }
        packExtractorProvider = packExtractor;
        internal.DependencyProvider<Context> context7 = this.contextProvider;
        if ((Object) new factories.TwoDependencyFactory(packExtractor, context7) instanceof internal.CachingProvider) {}
        internal.DependencyProvider<Context> context8 = this.contextProvider;
        internal.DependencyProvider<PackStorage> storage9 = this.storageProvider;
        // The migrator needs only the Context and storage bindings and is the last binding stored
        // in a field.
        internal.DependencyProvider storageMigrator = new factories.TwoDependencyFactory(context8, storage9, (byte[]) null);
        storageMigratorProvider = !(storageMigrator instanceof internal.CachingProvider) ? new internal.CachingProvider<>(storageMigrator) : storageMigrator;
    }
}
