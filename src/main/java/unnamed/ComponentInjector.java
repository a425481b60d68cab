/*
 * Builds the object graph for one ad in its constructor. Each provider field is a factory fed with
 * providers assigned earlier in the constructor, with providers from appComponent and its shared
 * component, or with the config and dependency modules. Listeners of each event kind are gathered
 * into a set provider by a ProvidedSetFactory builder, and each set feeds one emitter factory. The
 * accessor methods call get() on these providers: eventHub and eventRouter bundle the same eight
 * emitters into a new object on every call, and controller assembles an AdController by hand.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ComponentInjector extends BaseDaggerComponent {
  /**
   * Source of application-level providers; the constructor and controller() read context, device,
   * location, timing, executor and listener-set providers from it and from its shared component.
   */
  public final AppComponent appComponent;
  /**
   * Created once per injector and passed to the click binding, load binding and reporter overlay
   * binding factories, so all three receive the same holder.
   */
  public final EventBusHolder eventBusHolder;
  /**
   * Used only by ClientClickBindingFactory in the constructor.
   */
  public final ClientHolder clientHolder;
  /**
   * Kept so controller() can call the static provide methods of RequestModelFactory,
   * RequestConfigFactory and AdUnitIdFactory directly, instead of going through modelProvider or
   * cacheProvider.
   */
  public final ConfigModule config;
  /**
   * Passed to the factories that take it; controller() also reads its viewLifecycle and viewSource
   * fields directly.
   */
  public final DependencyModule dependencies;
  /**
   * Created per injector and passed only to HostConnectionFactory.
   */
  public final HostModule hostHolder;
  /**
   * Created per injector and passed only to ResourcePoolFactory.
   */
  public final PoolModule pool;
  /**
   * Built straight from the config module and not passed through ScopedProvider.wrap. It is the
   * most widely shared input: twelve other factories in the constructor receive it.
   */
  public InstanceProvider<RequestConfig> cacheProvider;
  /**
   * Raw-typed. Built from the application context, request config and SDK info providers, then
   * read by the click and load binding factories together with eventBusHolder.
   */
  public InstanceProvider adProvider;
  public InstanceProvider<BoundListener<AdClickListener>> eventListnerProvider;
  public InstanceProvider<AdConfig> adConfigProvider;
  public InstanceProvider<JSONObject> jsonProvider;
  public InstanceProvider<DebugRequest> debugRequestProvider;
  public InstanceProvider<CacheStore> cacheStoreProvider;
  public InstanceProvider<AdLoader> loaderProvider;
  public InstanceProvider<AdResponse> responseProvider;
  public InstanceProvider<Set<BoundListener<AdClickListener>>> eventListenerSetProvider;
  public InstanceProvider<ViewLifecycle> lifecycleProvider;
  public InstanceProvider<DeferredTask> deferredProvider;
  public InstanceProvider<BoundListener<AdClickListener>> eventSourceProvider;
  public InstanceProvider<Set<BoundListener<AdClickListener>>> eventSetProvider;
  public InstanceProvider<AdClickEmitter> RBridgeProvider;
  public InstanceProvider<RequestModel> modelProvider;
  public InstanceProvider<View> viewProvider;
  public InstanceProvider<AdSettings> settingsProvider;
  public InstanceProvider<BoundListener<AdImpressionListener>> fetchProvider;
  public InstanceProvider<WebContentLoader> wwwProvider;
  public InstanceProvider<BoundListener<AdEventListener>> cmProvider;
  public InstanceProvider<Set<BoundListener<AdMetadataListener>>> listenerProvider;
  public InstanceProvider<AdMetadataEmitter> metadataEmitterProvider;
  public InstanceProvider<BoundListener<AdEventListener>> nativeAdProvider;
  public InstanceProvider<BoundListener<AdEventListener>> bannerProvider;
  public InstanceProvider<Set<BoundListener<AdEventListener>>> responseEventListenersProvider;
  public InstanceProvider<Set<BoundListener<AdEventListener>>> setProvider;
  public InstanceProvider<AdEventEmitter> eventEmitterProvider;
  public InstanceProvider<EventTracker> eventTrackerProvider;
  public InstanceProvider<Set<BoundListener<AdImpressionListener>>> trackerImpressionListenersProvider;
  public InstanceProvider<WebViewHolder> webViewHolderProvider;
  public InstanceProvider<View> adViewProvider;
  public InstanceProvider<ViewabilityMonitor> viewabilityMonitorProvider;
  public InstanceProvider<BoundListener<AdImpressionListener>> monitorImpressionBindingProvider;
  public InstanceProvider<Set<BoundListener<AdImpressionListener>>> impressionSetProvider;
  public InstanceProvider<AdImpressionEmitter> impressionEmitterProvider;
  public InstanceProvider<BoundListener<AppEventListener>> appEventBindingProvider;
  public InstanceProvider<Set<BoundListener<AppEventListener>>> appEventSetProvider;
  public InstanceProvider<AppEventEmitter> appEventEmitterProvider;
  public InstanceProvider<VideoEventSource> videoEventSourceProvider;
  public InstanceProvider<BoundListener<VideoEventListener>> videoEventBindingProvider;
  public InstanceProvider<Set<BoundListener<VideoEventListener>>> videoEventSetProvider;
  public InstanceProvider<VideoEventEmitter> videoEventEmitterProvider;
  public InstanceProvider<BoundListener<AdLoadListener>> adLoadBindingProvider;
  public InstanceProvider<BoundListener<AdLoadListener>> settingsLoadBindingProvider;
  public InstanceProvider<LoadTracker> loadTrackerProvider;
  public InstanceProvider<BoundListener<AdLoadListener>> trackerLoadBindingProvider;
  public InstanceProvider<BoundListener<AdLoadListener>> contextLoadBindingProvider;
  public InstanceProvider<Set<BoundListener<AdLoadListener>>> loadSetProvider;
  public InstanceProvider<AdLoadEmitter> loadEmitterProvider;
  public InstanceProvider<ImpressionReporter> impressionReporterProvider;
  public InstanceProvider<BoundListener<AdOverlayListener>> reporterOverlayBindingProvider;
  public InstanceProvider<Set<BoundListener<AdOverlayListener>>> responseOverlayListenersProvider;
  public InstanceProvider<BoundListener<AdOverlayListener>> trackerOverlayBindingProvider;
  public InstanceProvider<Set<BoundListener<AdOverlayListener>>> overlaySetProvider;
  public InstanceProvider<AdOverlayEmitter> overlayEmitterProvider;
  public InstanceProvider<Set<BoundListener<ViewabilityTracker.Listener>>> viewabilitySetProvider;
  public InstanceProvider<ViewabilityEmitter> viewabilityEmitterProvider;
  public InstanceProvider<BoundListener<RewardListener>> rewardBindingProvider;
  public InstanceProvider<Set<BoundListener<RewardListener>>> rewardSetProvider;
  public InstanceProvider<RewardEmitter> rewardEmitterProvider;
  public InstanceProvider<ClickTracker> clickTrackerProvider;
  public InstanceProvider<Set<BoundListener<ShowListener>>> clickTrackerShowListenersProvider;
  public InstanceProvider<Set<BoundListener<ShowListener>>> showSetProvider;
  public InstanceProvider<ShowEmitter> showEmitterProvider;
  public InstanceProvider<OverlayShowCoordinator> showCoordinatorProvider;
  public InstanceProvider<Set<BoundListener<PublisherEventListener>>> responsePublisherListenersProvider;
  public InstanceProvider<Set<BoundListener<PublisherEventListener>>> publisherSetProvider;
  public InstanceProvider<PublisherEventEmitter> publisherEmitterProvider;
  public InstanceProvider<ResourcePool> resourcePoolProvider;
  public InstanceProvider<HostConnection> hostConnectionProvider;
  public InstanceProvider<BoundListener<DisposeListener>> disposeBindingProvider;
  public InstanceProvider<Set<BoundListener<DisposeListener>>> disposeSetProvider;
  public InstanceProvider<DisposeEmitter> disposeEmitterProvider;
  /**
   * Last node of the graph: AdPresenterFactory.create takes thirteen providers, among them several
   * emitters, the response, the host connection and the resource pool.
   */
  public InstanceProvider<AdPresenter> presenterProvider;


  /**
   * Fields are assigned in dependency order, because each factory receives provider fields that
   * must already be set. An unassigned field reads as null in Java, so moving an assignment below
   * one of its consumers would hand that consumer a null provider.
   */
  public ComponentInjector(

      AppComponent component,
      ConfigModule configHolder,
      DependencyModule dependencies,
      FactoryHolder factoryHolder
      ){
    super();
    this.appComponent = component;
    // The four holders are created before any factory, because factories further down take them as
    // arguments.
    this.eventBusHolder = new EventBusHolder();
    this.clientHolder = new ClientHolder();

    this.config = configHolder;
    this.dependencies = dependencies;
    this.hostHolder = new HostModule();
    this.pool = new PoolModule();
    // cacheProvider comes first because so many later factories take it, beginning with adProvider
    // on the next lines.
    this.cacheProvider = new RequestConfigFactory(configHolder);
    InstanceProvider<Context> contextProvider = this.appComponent.applicationContextProvider;
    InstanceProvider<SdkInfo> sdkInfoProvider = this.appComponent.shared.sdkInfoProvider;
    // Most providers are wrapped with ScopedProvider.wrap. Those stored as plain factories include
    // cacheProvider, lifecycleProvider, deferredProvider, modelProvider, viewProvider and several
    // of the binding factories.
    this.adProvider = ScopedProvider.wrap(new AdProviderFactory(contextProvider, this.cacheProvider, sdkInfoProvider));
    this.eventListnerProvider = ScopedProvider.wrap(new AdClickBindingFactory(this.eventBusHolder, this.adProvider));
    this.adConfigProvider = ScopedProvider.wrap(new AdConfigFactory(this.appComponent.shared.adConfigSourceProvider));
    this.jsonProvider = ScopedProvider.wrap(new JsonConfigFactory(this.cacheProvider));
    // Needs cacheProvider and jsonProvider, both assigned just above. In turn it feeds
    // cacheStoreProvider and loaderProvider.
    this.debugRequestProvider = ScopedProvider.wrap(new DebugRequestFactory(this.cacheProvider,
            this.appComponent.shared.timeSourceProvider, this.jsonProvider,
            SchedulerFactoryHolder.INSTANCE));
    this.cacheStoreProvider = ScopedProvider.wrap(new CacheStoreFactory(this.appComponent.contextProvider, this.debugRequestProvider));
    this.loaderProvider = ScopedProvider.wrap(new AdLoaderFactory(this.debugRequestProvider, this.adConfigProvider,
            (InstanceProvider) LoaderSettingsFactoryHolder.INSTANCE));
    SharedComponent shared = this.appComponent.shared;
    // Combines the ad config, cache store and loader built just above with the shared executor and
    // response cache. Four response listener factories later read from it: click, ad event,
    // overlay and publisher.
    this.responseProvider = ScopedProvider.wrap(AdResponseFactory.create(this.adConfigProvider, this.cacheStoreProvider,
            shared.executorProvider, this.loaderProvider, shared.responseCacheProvider));
    this.eventListenerSetProvider = ScopedProvider.wrap(new ResponseClickListenersFactory(this.responseProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE, this.jsonProvider));
    this.lifecycleProvider = new ViewLifecycleFactory(dependencies);
    this.deferredProvider = new DeferredTaskFactory(this.lifecycleProvider);
    this.eventSourceProvider = new ClientClickBindingFactory(this.clientHolder, this.deferredProvider);
    // The first argument equals the number of entries later added to individualProviders, and the
    // second the number added to collectionProviders: here 2 and 3. Every builder in this
    // constructor follows that pattern, so both numbers change when a source is added or removed.
    ProvidedSetBuilder eventSetBuilder = ProvidedSetFactory.builder(2, 3);
    eventSetBuilder.collectionProviders.add(this.appComponent.clickListenerSetProvider);
    eventSetBuilder.collectionProviders.add(this.appComponent.sharedClickListenerSetProvider);
    eventSetBuilder.individualProviders.add(this.eventListnerProvider);
    eventSetBuilder.collectionProviders.add(this.eventListenerSetProvider);
    eventSetBuilder.individualProviders.add(this.eventSourceProvider);
    // Merges the two app-level click listener sets and the response click set with this injector's
    // two click bindings. RBridgeProvider builds the click emitter from it, and
    // clickTrackerProvider, controller() and the presenter all draw on RBridgeProvider.
    this.eventSetProvider = eventSetBuilder.build();
    this.RBridgeProvider = ScopedProvider.wrap(new AdClickEmitterFactory(this.eventSetProvider));
    this.modelProvider = new RequestModelFactory(configHolder);
    this.viewProvider = new ContainerViewFactory(dependencies);
    // Takes the request model and container view providers created just above, plus context,
    // request config, device info and the background executor. settingsProvider then feeds four
    // binding factories, each paired with the listener executor: impression, ad event, app event
    // and load.
    this.settingsProvider = ScopedProvider.wrap(
            AdSettingsFactory.create(this.appComponent.contextProvider,
                    this.modelProvider,
                    this.cacheProvider,
                    this.appComponent.deviceInfoProvider,
                    this.viewProvider,
                    this.appComponent.shared.backgroundExecutorProvider));
    this.fetchProvider = new SettingsImpressionBindingFactory(this.settingsProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE);
    // The web content loader backs two bindings: cmProvider in the ad event set, and
    // rewardBindingProvider, the only entry of the reward set.
    this.wwwProvider = ScopedProvider.wrap(new WebContentLoaderFactory(this.appComponent.webContentCacheProvider,
            this.appComponent.shared.webContentSettingsProvider,
            this.cacheProvider,
            this.appComponent.contextProvider));
    this.cmProvider = ScopedProvider.wrap(new WebContentEventBindingFactory(this.wwwProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE));
    // No individual bindings and one collection: the metadata set contains only the app-level
    // metadata listener set.
    ProvidedSetBuilder metadataSetBuilder = ProvidedSetFactory.builder(0, 1);
    metadataSetBuilder.collectionProviders.add(this.appComponent.metadataListenerSetProvider);
    this.listenerProvider = metadataSetBuilder.build();
    this.metadataEmitterProvider = ScopedProvider.wrap(new AdMetadataEmitterFactory(this.listenerProvider, this.cacheProvider));
    // Wraps the metadata emitter as a BoundListener<AdEventListener>, so it joins the ad event set
    // below.
    this.nativeAdProvider = new MetadataEventBindingFactory(this.metadataEmitterProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE);
    this.bannerProvider = new SettingsEventBindingFactory(this.settingsProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE);
    this.responseEventListenersProvider = ScopedProvider.wrap(new ResponseEventListenersFactory(this.responseProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE, this.jsonProvider));
    // The largest event set, with 5 individual and 3 collection sources. The individual sources
    // are two app-level bindings plus the web content, metadata and settings bindings. The emitter
    // built from it is what eventEmitter() returns, and eventTrackerProvider wraps it.
    ProvidedSetBuilder eventListenerSetBuilder = ProvidedSetFactory.builder(5, 3);
    eventListenerSetBuilder.individualProviders.add(this.appComponent.eventBindingProvider);
    eventListenerSetBuilder.individualProviders.add(this.appComponent.sharedEventBindingProvider);
    eventListenerSetBuilder.collectionProviders.add(this.appComponent.eventListenerSetProvider);
    eventListenerSetBuilder.collectionProviders.add(this.appComponent.sharedEventListenerSetProvider);
    eventListenerSetBuilder.individualProviders.add(this.cmProvider);
    eventListenerSetBuilder.individualProviders.add(this.nativeAdProvider);
    eventListenerSetBuilder.individualProviders.add(this.bannerProvider);
    eventListenerSetBuilder.collectionProviders.add(this.responseEventListenersProvider);
    this.setProvider = eventListenerSetBuilder.build();
    this.eventEmitterProvider = ScopedProvider.wrap(new AdEventEmitterFactory(this.setProvider));
    this.eventTrackerProvider = ScopedProvider.wrap(new EventTrackerFactory(this.eventEmitterProvider, this.cacheProvider));
    // Turns the event tracker into a set of impression listeners, so a provider built from the ad
    // event emitter also feeds the impression set.
    this.trackerImpressionListenersProvider = new TrackerImpressionListenersFactory(dependencies, this.eventTrackerProvider);
    this.webViewHolderProvider = new WebViewHolderFactory(dependencies, this.appComponent.contextProvider,
            this.appComponent.appInfoProvider);
    this.adViewProvider = new AdViewFactory(dependencies);
    // Built from the web view holder, context, viewability config, ad view and
    // SettingsFactoryHolder. The monitor is bound into the impression set here, and controller()
    // wraps it a second time with the UI executor.
    this.viewabilityMonitorProvider = ScopedProvider.wrap(new ViewabilityMonitorFactory(this.webViewHolderProvider,
            this.appComponent.contextProvider, this.appComponent.shared.viewabilityConfigProvider,
            this.adViewProvider, SettingsFactoryHolder.INSTANCE));
    this.monitorImpressionBindingProvider = new MonitorImpressionBindingFactory(dependencies, this.viewabilityMonitorProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE);
    // Impression set with 4 individual sources and 3 collections. The individual sources are two
    // app-level bindings, the settings binding held in fetchProvider and the viewability monitor
    // binding; the collections include the tracker listener set.
    ProvidedSetBuilder impressionSetBuilder = ProvidedSetFactory.builder(4, 3);
    impressionSetBuilder.individualProviders.add(this.appComponent.impressionBindingProvider);
    impressionSetBuilder.collectionProviders.add(this.appComponent.impressionListenerSetProvider);
    impressionSetBuilder.collectionProviders.add(this.appComponent.sharedImpressionListenerSetProvider);
    impressionSetBuilder.individualProviders.add(this.appComponent.sharedImpressionBindingProvider);
    impressionSetBuilder.individualProviders.add(this.fetchProvider);
    impressionSetBuilder.collectionProviders.add(this.trackerImpressionListenersProvider);
    impressionSetBuilder.individualProviders.add(this.monitorImpressionBindingProvider);
    this.impressionSetProvider = impressionSetBuilder.build();
    // The impression emitter feeds impressionReporterProvider and the presenter.
    this.impressionEmitterProvider = ScopedProvider.wrap(new AdImpressionEmitterFactory(this.impressionSetProvider));
    this.appEventBindingProvider = new SettingsAppEventBindingFactory(this.settingsProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE);
    // App event set with 3 individual and 2 collection sources. The third individual source is the
    // settings-based binding created just above.
    ProvidedSetBuilder appEventSetBuilder = ProvidedSetFactory.builder(3, 2);
    appEventSetBuilder.individualProviders.add(this.appComponent.appEventBindingProvider);
    appEventSetBuilder.individualProviders.add(this.appComponent.sharedAppEventBindingProvider);
    appEventSetBuilder.collectionProviders.add(this.appComponent.appEventListenerSetProvider);
    appEventSetBuilder.collectionProviders.add(this.appComponent.sharedAppEventListenerSetProvider);
    appEventSetBuilder.individualProviders.add(this.appEventBindingProvider);
    this.appEventSetProvider = appEventSetBuilder.build();
    this.appEventEmitterProvider = ScopedProvider.wrap(new AppEventEmitterFactory(this.appEventSetProvider));
    this.videoEventSourceProvider = ScopedProvider.wrap(new VideoEventSourceFactory(this.cacheProvider,
            this.appComponent.deviceInfoProvider));
    this.videoEventBindingProvider = new VideoEventBindingFactory(this.videoEventSourceProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE);
    // One app-level collection plus the video event source, which VideoEventBindingFactory binds
    // as a video listener.
    ProvidedSetBuilder videoEventSetBuilder = ProvidedSetFactory.builder(1, 1);
    videoEventSetBuilder.collectionProviders.add(this.appComponent.videoEventListenerSetProvider);
    videoEventSetBuilder.individualProviders.add(this.videoEventBindingProvider);
    this.videoEventSetProvider = videoEventSetBuilder.build();
    this.videoEventEmitterProvider = ScopedProvider.wrap(new VideoEventEmitterFactory(this.videoEventSetProvider));
    // Pairs eventBusHolder with adProvider, as the click binding at the top of the constructor
    // does.
    this.adLoadBindingProvider = ScopedProvider.wrap(new AdLoadBindingFactory(this.eventBusHolder, this.adProvider));
    this.settingsLoadBindingProvider = new SettingsLoadBindingFactory(this.settingsProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE);
    this.loadTrackerProvider = ScopedProvider.wrap(new LoadTrackerFactory(this.appComponent.contextProvider,
            this.lifecycleProvider, this.cacheProvider, this.appComponent.shared.timeSourceProvider,
            SettingsFactoryHolder.INSTANCE));
    // loadTrackerProvider backs two unwrapped factories: this load binding and, further down,
    // trackerOverlayBindingProvider.
    this.trackerLoadBindingProvider = new TrackerLoadBindingFactory(dependencies, this.loadTrackerProvider);
    this.contextLoadBindingProvider = new ContextLoadBindingFactory(dependencies, this.appComponent.applicationContextProvider,
            this.appComponent.shared.timeSourceProvider, this.cacheProvider, this.appComponent.appInfoProvider);
    // Load set with 8 individual sources and 3 collections. The individual sources are four
    // app-level bindings plus the ad, settings, tracker and context load bindings.
    ProvidedSetBuilder loadSetBuilder = ProvidedSetFactory.builder(8, 3);
    loadSetBuilder.individualProviders.add(this.appComponent.loadBindingProvider);
    loadSetBuilder.individualProviders.add(this.appComponent.sharedLoadBindingProvider);
    loadSetBuilder.individualProviders.add(this.appComponent.globalLoadBindingProvider);
    loadSetBuilder.collectionProviders.add(this.appComponent.loadListenerSetProvider);
    loadSetBuilder.collectionProviders.add(this.appComponent.sharedLoadListenerSetProvider);
    loadSetBuilder.collectionProviders.add(this.appComponent.globalLoadListenerSetProvider);
    loadSetBuilder.individualProviders.add(this.appComponent.defaultLoadBindingProvider);
    loadSetBuilder.individualProviders.add(this.adLoadBindingProvider);
    loadSetBuilder.individualProviders.add(this.settingsLoadBindingProvider);
    loadSetBuilder.individualProviders.add(this.trackerLoadBindingProvider);
    loadSetBuilder.individualProviders.add(this.contextLoadBindingProvider);
    this.loadSetProvider = loadSetBuilder.build();
    this.loadEmitterProvider = ScopedProvider.wrap(new AdLoadEmitterFactory(this.loadSetProvider));
    // The impression reporter is built from the impression emitter. The reporter overlay binding
    // and controller() both draw on it.
    this.impressionReporterProvider = ScopedProvider.wrap(new ImpressionReporterFactory(this.impressionEmitterProvider));
    this.reporterOverlayBindingProvider = new ReporterOverlayBindingFactory(this.eventBusHolder, this.impressionReporterProvider);
    this.responseOverlayListenersProvider = ScopedProvider.wrap(new ResponseOverlayListenersFactory(this.responseProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE, this.jsonProvider));
    this.trackerOverlayBindingProvider = new TrackerOverlayBindingFactory(dependencies, this.loadTrackerProvider);
    // Overlay set with 2 individual sources (reporter and tracker bindings) and 2 collections
    // (app-level and response-derived). The resulting emitter reaches eventHub, the show
    // coordinator and the presenter.
    ProvidedSetBuilder overlaySetBuilder = ProvidedSetFactory.builder(2, 2);
    overlaySetBuilder.collectionProviders.add(this.appComponent.overlayListenerSetProvider);
    overlaySetBuilder.individualProviders.add(this.reporterOverlayBindingProvider);
    overlaySetBuilder.collectionProviders.add(this.responseOverlayListenersProvider);
    overlaySetBuilder.individualProviders.add(this.trackerOverlayBindingProvider);
    this.overlaySetProvider = overlaySetBuilder.build();
    this.overlayEmitterProvider = ScopedProvider.wrap(new AdOverlayEmitterFactory(this.overlaySetProvider));
    ProvidedSetBuilder viewabilitySetBuilder = ProvidedSetFactory.builder(0, 1);
    viewabilitySetBuilder.collectionProviders.add(this.appComponent.viewabilityListenerSetProvider);
    this.viewabilitySetProvider = viewabilitySetBuilder.build();
    this.viewabilityEmitterProvider = ScopedProvider.wrap(new ViewabilityEmitterFactory(this.viewabilitySetProvider));
    this.rewardBindingProvider = ScopedProvider.wrap(new WebContentRewardBindingFactory(this.wwwProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE));
    // Only the web content reward binding, with no collections.
    ProvidedSetBuilder rewardSetBuilder = ProvidedSetFactory.builder(1, 0);
    rewardSetBuilder.individualProviders.add(this.rewardBindingProvider);
    this.rewardSetProvider = rewardSetBuilder.build();
    this.rewardEmitterProvider = ScopedProvider.wrap(new RewardEmitterFactory(this.rewardSetProvider));
    // Chain: click emitter, then click tracker, then its show listener set, then the show emitter.
    // The show coordinator then joins the show emitter with the overlay emitter.
    this.clickTrackerProvider = ScopedProvider.wrap(new ClickTrackerFactory(this.RBridgeProvider));
    this.clickTrackerShowListenersProvider = new ClickTrackerShowListenersFactory(this.clickTrackerProvider);
    ProvidedSetBuilder showSetBuilder = ProvidedSetFactory.builder(0, 1);
    showSetBuilder.collectionProviders.add(this.clickTrackerShowListenersProvider);
    this.showSetProvider = showSetBuilder.build();
    this.showEmitterProvider = ScopedProvider.wrap(new ShowEmitterFactory(this.showSetProvider));
    this.showCoordinatorProvider = ScopedProvider.wrap(new OverlayShowCoordinatorFactory(this.overlayEmitterProvider,
            this.showEmitterProvider));
    this.responsePublisherListenersProvider = ScopedProvider.wrap(new ResponsePublisherListenersFactory(this.responseProvider,
            (InstanceProvider) ListenerExecutorFactoryHolder.INSTANCE, this.jsonProvider));
    // Only collections: the app-level publisher set and the one derived from the response.
    ProvidedSetBuilder publisherSetBuilder = ProvidedSetFactory.builder(0, 2);
    publisherSetBuilder.collectionProviders.add(this.appComponent.publisherListenerSetProvider);
    publisherSetBuilder.collectionProviders.add(this.responsePublisherListenersProvider);
    this.publisherSetProvider = publisherSetBuilder.build();
    this.publisherEmitterProvider = ScopedProvider.wrap(new PublisherEventEmitterFactory(this.appComponent.applicationContextProvider,
            this.publisherSetProvider, this.cacheProvider));
    // The resource pool must exist before the host connection on the following line, which takes
    // it; the presenter receives both.
    this.resourcePoolProvider = ScopedProvider.wrap(ResourcePoolFactory.create(this.pool,
            this.appComponent.applicationContextProvider, this.appComponent.shared.timeSourceProvider,
            this.cacheProvider, this.appComponent.shared.poolSettingsProvider));
    this.hostConnectionProvider = ScopedProvider.wrap(new HostConnectionFactory(this.hostHolder,
            this.appComponent.applicationContextProvider, this.resourcePoolProvider));
    InstanceProvider<Executor> executorProvider = this.appComponent.shared.executorProvider;
    // Binds the dependency module to the shared executor as a dispose listener, the single
    // individual entry of the dispose set.
    this.disposeBindingProvider = new ExecutorDisposeBindingFactory(dependencies, executorProvider);
    ProvidedSetBuilder disposeSetBuilder = ProvidedSetFactory.builder(1, 1);
    disposeSetBuilder.collectionProviders.add(this.appComponent.disposeListenerSetProvider);
    disposeSetBuilder.individualProviders.add(this.disposeBindingProvider);
    this.disposeSetProvider = disposeSetBuilder.build();
    this.disposeEmitterProvider = ScopedProvider.wrap(new DisposeEmitterFactory(this.disposeSetProvider));
    SharedComponent sharedComponent = this.appComponent.shared;
    this.presenterProvider = ScopedProvider.wrap(AdPresenterFactory.create(this.appEventEmitterProvider,
            this.impressionEmitterProvider, this.appComponent.metadataProvider, this.overlayEmitterProvider,
            this.appComponent.stateTrackerProvider, sharedComponent.executorProvider, this.publisherEmitterProvider,
            this.responseProvider, this.hostConnectionProvider, this.RBridgeProvider, this.resourcePoolProvider,
            sharedComponent.backgroundExecutorProvider, this.disposeEmitterProvider));
}



    @Override
    public final AdEventEmitter eventEmitter() {

        // Returns the ad event emitter built from the eight-source event set.
        return this.eventEmitterProvider.get();
    }

    @Override
    public final EventHub eventHub() {

        // Calls get() on eight providers each time, so every call returns a new EventHub.
        // eventRouter() passes the same eight values in the same order.
        return new EventHub(
                appEventEmitterProvider.get(),
                eventEmitterProvider.get(),
                impressionEmitterProvider.get(),
                loadEmitterProvider.get(),
                appComponent.stateTrackerProvider.get(),
                overlayEmitterProvider.get(),
                viewabilityEmitterProvider.get(),
                rewardEmitterProvider.get()

        );
    }

    @Override
    public final AdClickEmitter clickEmitter() {

        // Reads the same provider that clickTrackerProvider, controller() and the presenter draw
        // on.
        return this.RBridgeProvider.get();
    }

    @Override
    public final EventRouter eventRouter() {
        // Takes the same arguments as eventHub() and returns a new EventRouter on each call.
        return new EventRouter(
                appEventEmitterProvider.get(),
                eventEmitterProvider.get(),
                impressionEmitterProvider.get(),
                loadEmitterProvider.get(),
                appComponent.stateTrackerProvider.get(),
                overlayEmitterProvider.get(),
                viewabilityEmitterProvider.get(),
                rewardEmitterProvider.get()

        );
    }

    @Override
    public final AdController controller() {
        // Reads the request model and config through static provide methods on the config module,
        // not through the modelProvider and cacheProvider fields.
        RequestModel modelHolder = RequestModelFactory.provide(this.config);
        RequestConfig cacheHolder = RequestConfigFactory.provide(this.config);
        AdClickEmitter rBridge = this.RBridgeProvider.get();
        AdLoadEmitter adLifecycleListener = this.loadEmitterProvider.get();
        LocationSource locationProdiver = this.appComponent.locationModule.location;
        // A second RequestConfig is obtained separately for the AdUnitHandler, alongside the ad
        // unit id; the one above goes to JsBridgeClient.
        RequestConfig cacheHolder2 = RequestConfigFactory.provide(this.config);
        String adUnitId = AdUnitIdFactory.provide(this.config);
        AdUnitHandler adHandler = new AdUnitHandler(cacheHolder2, adUnitId);
        // Combines the request data, click emitter, load emitter, location source and ad unit
        // handler.
        JsBridgeClient jsBridgeClient = new JsBridgeClient(modelHolder, cacheHolder, rBridge, adLifecycleListener,
                locationProdiver, adHandler);
        Context context = this.appComponent.applicationContextProvider.get();
        ViewLifecycle viewLifecycleObserver = this.dependencies.viewLifecycle;
        ViewabilityMonitor viewabilityEngineHolder = this.viewabilityMonitorProvider.get();
        // The viewability monitor is wrapped in a BoundListener on SharedExecutors.uiExecutor and
        // placed alone in a ListenerSet, so ViewBridgeClient receives a one-element set.
        BoundListener viewabilityEngine = new BoundListener<>(viewabilityEngineHolder, SharedExecutors.uiExecutor);
        Checks.checkNotNull(viewabilityEngine, "Cannot return null from a non-@Nullable @Provides method");
        ListenerSet viewabilityEngineHolder2 = ListenerSet.of(viewabilityEngine);
        ViewBridgeClient viewBridgeClient = new ViewBridgeClient(viewabilityEngineHolder2);
        ViewSource viewProvider = this.dependencies.viewSource;
        // Checks viewSource, read straight from the dependency module, before it reaches
        // AdController.
        Checks.checkNotNull(viewProvider, "Cannot return null from a non-@Nullable @Provides method");
        ImpressionReporter adUnitId2 = this.impressionReporterProvider.get();
        // The main-thread handler comes from the shared component, like the executors used
        // elsewhere in this class.
        MainThreadHandler mainThread = this.appComponent.shared.mainThreadHandlerProvider.get();
        AdController adController = new AdController(jsBridgeClient, context, viewLifecycleObserver, viewBridgeClient, viewProvider, adUnitId2, mainThread);
        return adController;
    }

}
