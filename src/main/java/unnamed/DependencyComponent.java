/*
 * Builds the per-request object graph: the constructor turns the parent component, the request
 * module and the view module into a web of ValueProviders, many wrapped with
 * CachedProviders.cache, and groups listeners into typed sets through SetProvider builders that
 * merge single providers with collection providers. Statements run in dependency order, since each
 * factory receives the provider objects passed to it at construction. The accessor methods then
 * read these providers, while renderer() and buildOverlayListeners() build their render session
 * and overlay set directly from module values instead of going through the renderSession and
 * overlayListeners providers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class DependencyComponent extends RenderComponent {
    /**
     * Outer component that supplies shared providers such as contextProvider, the core settings
     * and executors, and the base and extra listener providers merged into the sets built below.
     */
    public final ParentComponent parent;
    /**
     * Passed into the source load, source overlay and bridge metadata listener factories;
     * eventHelper below goes only to the layout load listener factory.
     */
    public final EventModule handleEvent = new EventModule();
    public final EventHelperModule eventHelper = new EventHelperModule();
    /**
     * Read through provider classes in the constructor and read directly in renderer() and
     * buildOverlayListeners() for the view, view config, layout info, callbacks and the final
     * overlay set wrapper.
     */
    public final ViewModule appModule;
    /**
     * Source of the request config, request info and request id, read through the provider classes
     * and their static provide methods.
     */
    public final RequestModule requestModule;
    /**
     * Created here and consumed only by SessionTrackerFactory; sessionModule likewise goes only to
     * SessionInfoFactory.
     */
    public final TrackerModule trackerModule;
    public final SessionModule sessionModule;
    public ValueProvider<RequestConfig> requestConfig;
    /**
     * Raw-typed provider built from context, request config and client info; shared by
     * sourceLoadListener and sourceOverlayListener.
     */
    public ValueProvider listenerSource;
    public ValueProvider<ListenerPair<LoadEventListener>> sourceLoadListener;
    public ValueProvider<EventTimer> eventTimer;
    public ValueProvider<JSONObject> configJson;
    public ValueProvider<ParsedConfig> parsedConfig;
    public ValueProvider<ConfigStore> configStore;
    public ValueProvider<ConfigTracker> configTracker;
    public ValueProvider<ConfigRecorder> configRecorder;
    public ValueProvider<Set<ListenerPair<LoadEventListener>>> configLoadListeners;
    public ValueProvider<LayoutInfo> layoutInfo;
    public ValueProvider<LayoutEventSource> layoutEventSource;
    public ValueProvider<ListenerPair<LoadEventListener>> layoutLoadListener;
    public ValueProvider<Set<ListenerPair<LoadEventListener>>> loadListenerSet;
    public ValueProvider<LoadEventListenerSet> loadListeners;
    public ValueProvider<RequestInfo> requestInfo;
    public ValueProvider<View> view;
    public ValueProvider<ViewEventTracker> viewEventTracker;
    public ValueProvider<ListenerPair<ClickEventListener>> trackerClickListener;
    public ValueProvider<Set<ListenerPair<ClickEventListener>>> clickListenerSet;
    public ValueProvider<ClickEventListenerSet> clickListeners;
    public ValueProvider<ListenerPair<ImpressionListener>> trackerImpressionListener;
    public ValueProvider<Set<ListenerPair<ImpressionListener>>> impressionListenerSet;
    public ValueProvider<ImpressionListenerSet> impressionListeners;
    public ValueProvider<ViewStateReporter> viewStateReporter;
    public ValueProvider<ListenerPair<StateListener>> reporterStateListener;
    public ValueProvider<ContentHandler> contentHandler;
    public ValueProvider<ListenerPair<StateListener>> contentStateListener;
    public ValueProvider<Set<ListenerPair<RewardListener>>> rewardListenerSet;
    public ValueProvider<RewardListenerSet> rewardListeners;
    public ValueProvider<ListenerPair<StateListener>> rewardStateListener;
    public ValueProvider<ListenerPair<StateListener>> trackerStateListener;
    public ValueProvider<Set<ListenerPair<StateListener>>> configStateListeners;
    public ValueProvider<Set<ListenerPair<StateListener>>> stateListenerSet;
    public ValueProvider<StateListenerSet> stateListeners;
    public ValueProvider<VisibilityMonitor> visibilityMonitor;
    public ValueProvider<ListenerPair<VisibilityListener>> monitorVisibilityListener;
    public ValueProvider<Set<ListenerPair<VisibilityListener>>> visibilityListenerSet;
    public ValueProvider<VisibilityListenerSet> visibilityListeners;
    public ValueProvider<ListenerPair<CompletionListener>> rewardCompletionListener;
    public ValueProvider<Set<ListenerPair<CompletionListener>>> completionListenerSet;
    public ValueProvider<CompletionListenerSet> completionListeners;
    public ValueProvider<EventDispatcher> eventDispatcher;
    public ValueProvider<ListenerPair<OverlayListener>> sourceOverlayListener;
    public ValueProvider<ClickMetadataBridge> clickMetadataBridge;
    public ValueProvider<ListenerPair<MetadataListener>> bridgeMetadataListener;
    public ValueProvider<Set<ListenerPair<MetadataListener>>> metadataListenerSet;
    public ValueProvider<MetadataListenerSet> metadataListeners;
    public ValueProvider<Set<ListenerPair<PlaybackEvents.Listener>>> playbackListenerSet;
    public ValueProvider<PlaybackListenerSet> playbackListeners;
    public ValueProvider<ListenerPair<DismissListener>> contentDismissListener;
    public ValueProvider<Set<ListenerPair<DismissListener>>> dismissListenerSet;
    public ValueProvider<DismissListenerSet> dismissListeners;
    public ValueProvider<Set<ListenerPair<OverlayListener>>> dispatcherOverlayListeners;
    public ValueProvider<ListenerPair<OverlayListener>> reporterOverlayListener;
    public ValueProvider<ListenerPair<OverlayListener>> defaultOverlayListener;
    public ValueProvider<ListenerPair<OverlayListener>> trackerOverlayListener;
    public ValueProvider<Set<ListenerPair<OverlayListener>>> overlayListenerSet;
    public ValueProvider<OverlayListenerSet> overlayListeners;
    public ValueProvider<String> requestId;
    public ValueProvider<RequestDescriptor> requestDescriptor;
    public ValueProvider<RenderSession> renderSession;
    public ValueProvider<ViewConfig> viewConfig;
    public ValueProvider<ViewCallbacks> viewCallbacks;
    public ValueProvider<PopupController> popupController;
    public ValueProvider rendererFactory;
    public ValueProvider<BaseRenderer> baseRenderer;
    public ValueProvider<Set<ListenerPair<ActivityListener>>> dispatcherActivityListeners;
    public ValueProvider<DisplayConfig> displayConfig;
    public ValueProvider<DisplayTracker> displayTracker;
    public ValueProvider<ListenerPair<ActivityListener>> trackerActivityListener;
    public ValueProvider<Set<ListenerPair<ActivityListener>>> configActivityListeners;
    public ValueProvider<Set<ListenerPair<ActivityListener>>> activityListenerSet;
    public ValueProvider<ActivityListenerSet> activityListeners;
    public ValueProvider<SessionInfo> sessionInfo;
    public ValueProvider<SessionTracker> sessionTracker;
    public ValueProvider<ListenerPair<PositionListener>> positionListener;
    public ValueProvider<Set<ListenerPair<PositionListener>>> positionListenerSet;
    public ValueProvider<PositionListenerSet> positionListeners;
    public ValueProvider<EventCoordinator> eventCoordinator;

    /**
     * Each factory keeps the provider objects handed to it, so a field must be assigned before any
     * later line passes it along; reading a field earlier would pass null. The one cycle, popup
     * controller and renderer, is closed with a DelegatingProvider.
     */
    public DependencyComponent(ParentComponent parent, RequestModule requestModule, ViewModule appModule, CreationToken token) {
        this.parent = parent;
        this.appModule = appModule;
        this.requestModule = requestModule;
        this.trackerModule = new TrackerModule();
        this.sessionModule = new SessionModule();

        // The local and the field hold the same provider, so ListenerSourceFactory and every later
        // user read one RequestConfig source.
        RequestConfigProvider requestConfigProvider = new RequestConfigProvider(requestModule);
        this.requestConfig = requestConfigProvider;
        this.listenerSource = CachedProviders.cache(new ListenerSourceFactory(
                parent.contextProvider,
                requestConfigProvider,
                parent.core.clientInfoProvider));
        this.sourceLoadListener = CachedProviders.cache(new SourceLoadListenerFactory(this.handleEvent, this.listenerSource));
        this.eventTimer = CachedProviders.cache(new EventTimerFactory(parent.core.timerSettingsProvider));
        this.configJson = CachedProviders.cache(new ConfigJsonFactory(this.requestConfig));
        this.parsedConfig = CachedProviders.cache(new ParsedConfigFactory(
                this.requestConfig,
                parent.core.versionInfoProvider,
                this.configJson,
                ConfigDefaultsFactoryHolder.INSTANCE));
        this.configStore = CachedProviders.cache(new ConfigStoreFactory(
                parent.appContextProvider,
                this.parsedConfig));
        // The null-value and executor factory holders are cast to raw ValueProvider to fit the
        // factory parameters; the same cast recurs for ExecutorFactoryHolder throughout.
        this.configTracker = CachedProviders.cache(new ConfigTrackerFactory(
                this.parsedConfig,
                this.eventTimer,
                (ValueProvider) NullValueFactoryHolder.INSTANCE));
        // configRecorder feeds the config load, state and activity listener collections and the
        // event coordinator, so it is built before all of them.
        this.configRecorder = CachedProviders.cache(ConfigRecorderFactory.create(
                this.eventTimer,
                this.configStore,
                parent.core.executorProvider,
                this.configTracker,
                parent.core.configStorageProvider));
        this.configLoadListeners = CachedProviders.cache(new ConfigLoadListenersFactory(
                this.configRecorder,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE,
                this.configJson));
        // Layout info, its event source and the layout load listener are used without
        // CachedProviders.cache, unlike most providers here.
        LayoutInfoProvider layoutInfoProvider = new LayoutInfoProvider(appModule);
        this.layoutInfo = layoutInfoProvider;
        LayoutEventSourceFactory layoutEventSourceFactory = new LayoutEventSourceFactory(layoutInfoProvider);
        this.layoutEventSource = layoutEventSourceFactory;
        this.layoutLoadListener = new LayoutLoadListenerFactory(this.eventHelper, layoutEventSourceFactory);

        // Arguments are the expected counts of single providers and of collection providers.
        ProviderListBuilder loadListenerBuilder = SetProvider.builder(2, 3);
        // The builder was sized for 2 single and 3 collection providers: the source and layout
        // load listeners as singles, and the two parent sets plus configLoadListeners as
        // collections.
        loadListenerBuilder.collectionProviders.add(parent.baseLoadListeners);
        loadListenerBuilder.collectionProviders.add(parent.extraLoadListeners);
        loadListenerBuilder.providers.add(this.sourceLoadListener);
        loadListenerBuilder.collectionProviders.add(this.configLoadListeners);
        loadListenerBuilder.providers.add(this.layoutLoadListener);
        SetProvider loadListenerSetProvider = loadListenerBuilder.build();
        this.loadListenerSet = loadListenerSetProvider;
        // The merged set is wrapped once in LoadEventListenerSetFactory; loadEventListeners(),
        // renderSession and eventCoordinator all read this wrapper.
        this.loadListeners = CachedProviders.cache(new LoadEventListenerSetFactory(loadListenerSetProvider));

        this.requestInfo = new RequestInfoProvider(requestModule);
        ViewProvider viewProvider = new ViewProvider(appModule);
        this.view = viewProvider;
        // One viewEventTracker provider backs the click, impression, state and overlay tracker
        // listeners, each paired with an ExecutorFactoryHolder executor.
        this.viewEventTracker = CachedProviders.cache(ViewEventTrackerFactory.create(
                parent.appContextProvider,
                this.requestInfo,
                this.requestConfig,
                parent.screenInfoProvider,
                viewProvider,
                parent.core.timeProvider));
        this.trackerClickListener = new TrackerClickListenerFactory(
                this.viewEventTracker,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE);

        // Sized 2 and 2: parent.baseClickListener and trackerClickListener as singles, the base
        // and extra parent click sets as collections.
        ProviderListBuilder clickListenerBuilder = SetProvider.builder(2, 2);
        clickListenerBuilder.providers.add(parent.baseClickListener);
        clickListenerBuilder.collectionProviders.add(parent.baseClickListeners);
        clickListenerBuilder.collectionProviders.add(parent.extraClickListeners);
        clickListenerBuilder.providers.add(this.trackerClickListener);
        SetProvider clickListenerSetProvider = clickListenerBuilder.build();
        this.clickListenerSet = clickListenerSetProvider;
        this.clickListeners = CachedProviders.cache(new ClickEventListenerSetFactory(clickListenerSetProvider));

        this.trackerImpressionListener = new TrackerImpressionListenerFactory(
                this.viewEventTracker,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE);

        // Sized 3 and 2: the two parent impression singles plus trackerImpressionListener, and the
        // two parent impression sets.
        ProviderListBuilder impressionListenerBuilder = SetProvider.builder(3, 2);
        impressionListenerBuilder.providers.add(parent.baseImpressionListener);
        impressionListenerBuilder.providers.add(parent.extraImpressionListener);
        impressionListenerBuilder.collectionProviders.add(parent.baseImpressionListeners);
        impressionListenerBuilder.collectionProviders.add(parent.extraImpressionListeners);
        impressionListenerBuilder.providers.add(this.trackerImpressionListener);
        SetProvider impressionListenerSetProvider = impressionListenerBuilder.build();
        this.impressionListenerSet = impressionListenerSetProvider;
        this.impressionListeners = CachedProviders.cache(new ImpressionListenerSetFactory(impressionListenerSetProvider));

        // The same reporter provider feeds reporterStateListener here and reporterOverlayListener
        // later, and buildOverlayListeners() reads it again, so state and overlay events reach one
        // reporter source.
        this.viewStateReporter = CachedProviders.cache(new ViewStateReporterFactory(
                parent.appContextProvider,
                this.layoutInfo,
                this.requestConfig,
                parent.core.versionInfoProvider));
        this.reporterStateListener = new ReporterStateListenerProvider(appModule, this.viewStateReporter);
        // contentHandler feeds both contentStateListener and contentDismissListener.
        this.contentHandler = CachedProviders.cache(new ContentHandlerFactory(
                parent.contentCacheProvider,
                parent.core.contentSettingsProvider,
                this.requestConfig,
                parent.appContextProvider));
        this.contentStateListener = CachedProviders.cache(new ContentStateListenerFactory(
                this.contentHandler,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE));

        // No single reward providers are expected, so only the parent reward set is added and the
        // single-provider list stays empty.
        ProviderListBuilder rewardListenerBuilder = SetProvider.builder(0, 1);
        rewardListenerBuilder.collectionProviders.add(parent.baseRewardListeners);
        SetProvider rewardListenerSetProvider = rewardListenerBuilder.build();
        this.rewardListenerSet = rewardListenerSetProvider;
        // rewardListeners feeds both rewardStateListener and rewardCompletionListener, so reward
        // listeners receive both state changes and completions.
        this.rewardListeners = CachedProviders.cache(new RewardListenerSetFactory(
                rewardListenerSetProvider,
                this.requestConfig));

        this.rewardStateListener = new RewardStateListenerFactory(
                this.rewardListeners,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE);
        this.trackerStateListener = new TrackerStateListenerFactory(
                this.viewEventTracker,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE);
        // Same three inputs as configLoadListeners and configActivityListeners, so the recorder
        // hears load, state and activity events together with the config JSON.
        this.configStateListeners = CachedProviders.cache(new ConfigStateListenersFactory(
                this.configRecorder,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE,
                this.configJson));

        // Sized 6 and 3: two parent singles plus the reporter, content, reward and tracker state
        // listeners, and the base, extra and config state collections.
        ProviderListBuilder stateListenerBuilder = SetProvider.builder(6, 3);
        stateListenerBuilder.providers.add(parent.baseStateListener);
        stateListenerBuilder.providers.add(parent.extraStateListener);
        stateListenerBuilder.collectionProviders.add(parent.baseStateListeners);
        stateListenerBuilder.collectionProviders.add(parent.extraStateListeners);
        stateListenerBuilder.providers.add(this.reporterStateListener);
        stateListenerBuilder.providers.add(this.contentStateListener);
        stateListenerBuilder.providers.add(this.rewardStateListener);
        stateListenerBuilder.providers.add(this.trackerStateListener);
        stateListenerBuilder.collectionProviders.add(this.configStateListeners);
        SetProvider stateListenerSetProvider = stateListenerBuilder.build();
        this.stateListenerSet = stateListenerSetProvider;
        this.stateListeners = CachedProviders.cache(new StateListenerSetFactory(stateListenerSetProvider));

        this.visibilityMonitor = CachedProviders.cache(new VisibilityMonitorFactory(
                this.requestConfig,
                parent.screenInfoProvider));
        this.monitorVisibilityListener = new MonitorVisibilityListenerFactory(
                this.visibilityMonitor,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE);

        // Sized 1 and 1: monitorVisibilityListener and the parent visibility set; the wrapped
        // result is handed to RendererFactory.
        ProviderListBuilder visibilityListenerBuilder = SetProvider.builder(1, 1);
        visibilityListenerBuilder.collectionProviders.add(parent.baseVisibilityListeners);
        visibilityListenerBuilder.providers.add(this.monitorVisibilityListener);
        SetProvider visibilityListenerSetProvider = visibilityListenerBuilder.build();
        this.visibilityListenerSet = visibilityListenerSetProvider;
        this.visibilityListeners = CachedProviders.cache(new VisibilityListenerSetFactory(visibilityListenerSetProvider));

        this.rewardCompletionListener = new RewardCompletionListenerFactory(
                this.rewardListeners,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE);

        ProviderListBuilder completionListenerBuilder = SetProvider.builder(1, 1);
        completionListenerBuilder.collectionProviders.add(parent.baseCompletionListeners);
        completionListenerBuilder.providers.add(this.rewardCompletionListener);
        SetProvider completionListenerSetProvider = completionListenerBuilder.build();
        this.completionListenerSet = completionListenerSetProvider;
        this.completionListeners = CachedProviders.cache(new CompletionListenerSetFactory(completionListenerSetProvider));

        // The dispatcher takes the state and completion listener sets, so both must be built
        // first; it then joins the overlay and activity sets through the appModule-based
        // dispatcher providers.
        this.eventDispatcher = CachedProviders.cache(new EventDispatcherFactory(
                this.requestConfig,
                this.stateListeners,
                this.completionListeners));
        this.sourceOverlayListener = CachedProviders.cache(new SourceOverlayListenerFactory(this.handleEvent, this.listenerSource));
        // The metadata bridge is built from the click listener set, so clickListeners must exist
        // before the metadata listeners are assembled.
        this.clickMetadataBridge = CachedProviders.cache(new ClickMetadataBridgeFactory(this.clickListeners));
        this.bridgeMetadataListener = new BridgeMetadataListenerFactory(this.handleEvent, this.clickMetadataBridge);

        ProviderListBuilder metadataListenerBuilder = SetProvider.builder(1, 1);
        metadataListenerBuilder.collectionProviders.add(parent.baseMetadataListeners);
        metadataListenerBuilder.providers.add(this.bridgeMetadataListener);
        SetProvider metadataListenerSetProvider = metadataListenerBuilder.build();
        this.metadataListenerSet = metadataListenerSetProvider;
        this.metadataListeners = CachedProviders.cache(new MetadataListenerSetFactory(metadataListenerSetProvider));

        ProviderListBuilder playbackListenerBuilder = SetProvider.builder(0, 1);
        playbackListenerBuilder.collectionProviders.add(parent.basePlaybackListeners);
        SetProvider playbackListenerSetProvider = playbackListenerBuilder.build();
        this.playbackListenerSet = playbackListenerSetProvider;
        this.playbackListeners = CachedProviders.cache(new PlaybackListenerSetFactory(playbackListenerSetProvider));

        this.contentDismissListener = CachedProviders.cache(new ContentDismissListenerFactory(
                this.contentHandler,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE));

        // Sized 1 and 0: the content dismiss listener is the only member and the collection list
        // stays empty.
        ProviderListBuilder dismissListenerBuilder = SetProvider.builder(1, 0);
        dismissListenerBuilder.providers.add(this.contentDismissListener);
        SetProvider dismissListenerSetProvider = dismissListenerBuilder.build();
        this.dismissListenerSet = dismissListenerSetProvider;
        this.dismissListeners = CachedProviders.cache(new DismissListenerSetFactory(dismissListenerSetProvider));

        this.dispatcherOverlayListeners = new DispatcherOverlayListenersProvider(appModule, this.eventDispatcher);
        this.reporterOverlayListener = new ReporterOverlayListenerProvider(appModule, this.viewStateReporter);
        this.defaultOverlayListener = new DefaultOverlayListenerProvider(
                appModule,
                parent.contextProvider,
                parent.core.versionInfoProvider,
                this.requestConfig,
                parent.deviceInfoProvider);
        this.trackerOverlayListener = new TrackerOverlayListenerFactory(
                this.viewEventTracker,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE);

        // Sized 8 and 4: parent first, second, third and last overlay singles plus reporter,
        // default, source and tracker, and the content, shared, extra and dispatcher collections.
        // buildOverlayListeners() rebuilds the same members in the same order.
        ProviderListBuilder overlayListenerBuilder = SetProvider.builder(8, 4);
        overlayListenerBuilder.providers.add(parent.firstOverlayListener);
        overlayListenerBuilder.providers.add(parent.secondOverlayListener);
        overlayListenerBuilder.providers.add(parent.thirdOverlayListener);
        overlayListenerBuilder.collectionProviders.add(parent.contentOverlayListeners);
        overlayListenerBuilder.collectionProviders.add(parent.sharedOverlayListeners);
        overlayListenerBuilder.collectionProviders.add(parent.extraOverlayListeners);
        overlayListenerBuilder.providers.add(parent.lastOverlayListener);
        overlayListenerBuilder.collectionProviders.add(this.dispatcherOverlayListeners);
        overlayListenerBuilder.providers.add(this.reporterOverlayListener);
        overlayListenerBuilder.providers.add(this.defaultOverlayListener);
        overlayListenerBuilder.providers.add(this.sourceOverlayListener);
        overlayListenerBuilder.providers.add(this.trackerOverlayListener);
        SetProvider overlayListenerSetProvider = overlayListenerBuilder.build();
        this.overlayListenerSet = overlayListenerSetProvider;
        // Unlike the other sets, this wrapper is built with appModule and is not passed to
        // CachedProviders.cache.
        this.overlayListeners = new OverlayListenerSetProvider(appModule, overlayListenerSetProvider);

        RequestIdProvider requestIdProvider = new RequestIdProvider(requestModule);
        this.requestId = requestIdProvider;
        RequestDescriptorFactory requestDescriptorFactory = new RequestDescriptorFactory(
                this.requestConfig,
                requestIdProvider);
        this.requestDescriptor = requestDescriptorFactory;
        // Combines request info and config, the load and overlay listener sets, render options and
        // a descriptor of config plus request id; renderer() builds an equivalent session inline
        // instead of calling this provider.
        this.renderSession = RenderSessionFactory.create(
                this.requestInfo,
                this.requestConfig,
                this.loadListeners,
                this.overlayListeners,
                parent.renderOptionsProvider,
                requestDescriptorFactory);
        this.viewConfig = new ViewConfigProvider(appModule);
        this.viewCallbacks = new ViewCallbacksProvider(appModule);

        // The popup controller and the renderer depend on each other, so the controller is set later.
        DelegatingProvider<PopupController> popupDelegate = new DelegatingProvider<>();
        this.popupController = popupDelegate;
        RendererFactory rendererFactoryProvider = new RendererFactory(
                this.renderSession,
                parent.contextProvider,
                this.viewConfig,
                this.view,
                this.layoutInfo,
                this.viewCallbacks,
                parent.featureFlagsProvider,
                this.visibilityListeners,
                popupDelegate,
                parent.core.executorProvider);
        this.rendererFactory = rendererFactoryProvider;
        BaseRendererProvider baseRendererProvider = new BaseRendererProvider(appModule, rendererFactoryProvider);
        this.baseRenderer = baseRendererProvider;
        // rendererFactory already holds popupDelegate, and the popup factory needs
        // baseRendererProvider, which needs rendererFactory, so the delegate can only be set after
        // both exist and before anything resolves the popup controller.
        DelegatingProvider.setDelegate(
                this.popupController,
                new PopupControllerFactory(
                        parent.contextProvider,
                        parent.popupSettingsProvider,
                        parent.deviceInfoProvider,
                        baseRendererProvider));

        // The dispatcher joins the activity set as a collection, alongside the tracker activity
        // listener single.
        this.dispatcherActivityListeners = new DispatcherActivityListenersProvider(appModule, this.eventDispatcher);
        DisplayConfigProvider displayConfigProvider = new DisplayConfigProvider(
                appModule,
                parent.appContextProvider,
                parent.deviceInfoProvider);
        this.displayConfig = displayConfigProvider;
        this.displayTracker = CachedProviders.cache(new DisplayTrackerFactory(displayConfigProvider));
        this.trackerActivityListener = new TrackerActivityListenerProvider(
                appModule,
                this.displayTracker,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE);
        this.configActivityListeners = CachedProviders.cache(new ConfigActivityListenersFactory(
                this.configRecorder,
                (ValueProvider) ExecutorFactoryHolder.INSTANCE,
                this.configJson));

        // Sized 1 and 3: trackerActivityListener as the single, and the parent, dispatcher and
        // config activity collections.
        ProviderListBuilder activityListenerBuilder = SetProvider.builder(1, 3);
        activityListenerBuilder.collectionProviders.add(parent.baseActivityListeners);
        activityListenerBuilder.collectionProviders.add(this.dispatcherActivityListeners);
        activityListenerBuilder.providers.add(this.trackerActivityListener);
        activityListenerBuilder.collectionProviders.add(this.configActivityListeners);
        SetProvider activityListenerSetProvider = activityListenerBuilder.build();
        this.activityListenerSet = activityListenerSetProvider;
        this.activityListeners = CachedProviders.cache(new ActivityListenerSetFactory(
                parent.contextProvider,
                activityListenerSetProvider,
                this.requestConfig));

        this.sessionInfo = CachedProviders.cache(SessionInfoFactory.create(
                this.sessionModule,
                parent.contextProvider,
                parent.core.versionInfoProvider,
                this.requestConfig,
                parent.core.sessionSettingsProvider));
        // sessionTracker depends on sessionInfo, and both are consumed by eventCoordinator.
        this.sessionTracker = CachedProviders.cache(new SessionTrackerFactory(
                this.trackerModule,
                parent.contextProvider,
                this.sessionInfo));
        this.positionListener = new PositionListenerProvider(appModule, parent.positionSourceProvider);

        // Sized 1 and 1: the appModule-based position listener and the parent position set.
        ProviderListBuilder positionListenerBuilder = SetProvider.builder(1, 1);
        positionListenerBuilder.collectionProviders.add(parent.basePositionListeners);
        positionListenerBuilder.providers.add(this.positionListener);
        SetProvider positionListenerSetProvider = positionListenerBuilder.build();
        this.positionListenerSet = positionListenerSetProvider;
        this.positionListeners = CachedProviders.cache(new PositionListenerSetFactory(positionListenerSetProvider));

        // Built last because it draws on the impression, click, metadata, activity, load and
        // position sets, the config recorder, and the session info and tracker.
        this.eventCoordinator = CachedProviders.cache(EventCoordinatorFactory.create(
                this.impressionListeners,
                this.clickListeners,
                parent.eventFilterProvider,
                this.metadataListeners,
                parent.sessionStatusProvider,
                parent.core.executorProvider,
                this.activityListeners,
                this.configRecorder,
                this.sessionTracker,
                this.loadListeners,
                this.sessionInfo,
                parent.core.timeProvider,
                this.positionListeners));
    }

    @Override
    public final LoadEventListenerSet loadEventListeners() {
        return loadListeners.get();
    }

    @Override
    public final StateListenerSet stateListeners() {
        return stateListeners.get();
    }

    /**
     * Gathers eight values in a fixed argument order; the overlay set comes from
     * buildOverlayListeners(), so each call builds a fresh overlay set rather than reading the
     * overlayListeners provider.
     */
    @Override
    public final EventBundle eventBundle() {
        return new EventBundle(impressionListeners.get(), stateListeners.get(), clickListeners.get(), buildOverlayListeners(), parent.sessionStatusProvider
                .get(), metadataListeners.get(), playbackListeners.get(), dismissListeners.get());
    }

    /**
     * Takes the same eight values in the same order as eventBundle(), packaged as an EventSummary.
     */
    @Override
    public final EventSummary eventSummary() {
        return new EventSummary(impressionListeners.get(), stateListeners.get(), clickListeners.get(), buildOverlayListeners(), parent.sessionStatusProvider
                .get(), metadataListeners.get(), playbackListeners.get(), dismissListeners.get());
    }

    @Override
    public final BaseRenderer renderer() {
        // The session is assembled inline from requestModule, with the descriptor made from the
        // same request config and the request id, rather than read from the renderSession
        // provider.
        RenderSession session = new RenderSession(
                RequestInfoProvider.provide(this.requestModule),
                RequestConfigProvider.provide(this.requestModule),
                loadListeners.get(),
                buildOverlayListeners(),
                parent.sharedListeners.renderOptions,
                new RequestDescriptor(
                        RequestConfigProvider.provide(this.requestModule),
                        RequestIdProvider.provide(this.requestModule)));
        Context context = parent.contextProvider.get();
        ViewConfig config = this.appModule.viewConfig;
        // View config, view and callbacks are each passed through Checks.notNull before use, while
        // layout info goes on unchecked.
        Checks.notNull(config, "Cannot return null from a non-@Nullable @Provides method");
        View moduleView = this.appModule.view;
        Checks.notNull(moduleView, "Cannot return null from a non-@Nullable @Provides method");
        ViewModule module = this.appModule;
        LayoutInfo layout = module.layoutInfo;
        ViewCallbacks callbacks = module.viewCallbacks;
        Checks.notNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
        // The popup controller goes in wrapped by CachedProviders.lazy rather than resolved here,
        // since the controller's own factory depends on a renderer.
        Renderer renderer = RendererFactory.create(
                session,
                context,
                config,
                moduleView,
                layout,
                callbacks,
                FeatureFlagsProvider.provide(parent.flagsSource),
                visibilityListeners.get(),
                CachedProviders.lazy(popupController),
                parent.core.executorProvider.get());
        Checks.notNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
        return renderer;
    }

    /**
     * Mirrors overlayListenerSet member by member: three parent singles, the content set, the
     * shared set, an empty extra set, the last parent single, then dispatcher, reporter, default,
     * source and tracker entries. The size hint of 12 matches the 8 singles plus 4 collections.
     */
    public final OverlayListenerSet buildOverlayListeners() {
        ViewModule module = appModule;
        CompactSetBuilder builder = CompactSet.builder(12);
        builder.add(parent.firstOverlayListener.get());
        builder.add(parent.secondOverlayListener.get());
        builder.add(parent.thirdOverlayListener.get());
        // The content set is built here from the content source and an executor from
        // ExecutorFactory, rather than through parent.contentOverlayListeners.
        Set contentListeners = ContentOverlayListenersProvider.provide((ContentSource) parent.contentSourceProvider.get(), ExecutorFactory.provide());
        Checks.notNull(contentListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(contentListeners);
        Set<ListenerPair<OverlayListener>> sharedOverlayListeners = parent.sharedListeners.overlayListeners;
        Checks.notNull(sharedOverlayListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(sharedOverlayListeners);
        SharedListeners sharedListeners = parent.sharedListeners;
        // The extra overlay contribution is an empty set here, so it adds nothing to the builder.
        Set extraListeners = Collections.emptySet();
        Checks.notNull(extraListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(extraListeners);
        builder.add(parent.lastOverlayListener.get());

        EventDispatcher dispatcher = eventDispatcher.get();
        // Dispatcher and default entries run on ListenerExecutors.main, the reporter on
        // ListenerExecutors.background, and the tracker on the executor from
        // ExecutorFactory.provide().
        Set dispatcherListeners = Collections.singleton(new ListenerPair<>(dispatcher, ListenerExecutors.main));
        Checks.notNull(dispatcherListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(dispatcherListeners);
        ViewStateReporter reporter = viewStateReporter.get();
        ListenerPair reporterListener = new ListenerPair<>(reporter, ListenerExecutors.background);
        Checks.notNull(reporterListener, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(reporterListener);
        Context context = parent.contextProvider.get();
        VersionInfo versionInfo = VersionInfoProvider.provide(parent.core.versionSource);
        RequestConfig config = RequestConfigProvider.provide(requestModule);
        DeviceInfo deviceInfo = DeviceInfoProvider.provide(parent.deviceInfoSource);
        // A new DefaultOverlayListener is built on every call from context, version info, request
        // config and device info.
        ListenerPair defaultListener = new ListenerPair<>(new DefaultOverlayListener(context, versionInfo, config, deviceInfo), ListenerExecutors.main);
        Checks.notNull(defaultListener, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(defaultListener);
        builder.add(sourceOverlayListener.get());
        ViewEventTracker tracker = viewEventTracker.get();
        ListenerExecutor executor = ExecutorFactory.provide();
        ListenerPair trackerListener = new ListenerPair<>(tracker, executor);
        Checks.notNull(trackerListener, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(trackerListener);
        // appModule wraps the built set, so the module decides the final OverlayListenerSet
        // returned.
        OverlayListenerSet listeners = module.overlayListeners(builder.build());
        Checks.notNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
