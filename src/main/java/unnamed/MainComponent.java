/*
 * Wires a graph of providers at construction time and exposes a request, a listener dispatcher and
 * two state objects built from it. The constructor stores its arguments, creates its own TaskQueue
 * and Counters, then runs initialize, initialize2 and initialize3 in that order, because each
 * later step reads provider fields assigned by earlier ones. Most providers are factories fed by
 * other providers from this class, from the ParentComponent or from its coreComponent, and several
 * are grouped into sets through SetFactory.builder. The public accessors only call get() on the
 * finished providers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class MainComponent extends BaseComponent {

  /**
   * Created here rather than taken from the parent. Within this class it reaches only
   * ScheduleFactory.
   */
  public final TaskQueue taskQueue;
  /**
   * Also created here, and handed only to DatabaseFactory.create for the rate limiter.
   */
  public final Counters counters;
  public final Session session;
  public final Clock clock;
  /**
   * Initialized at declaration, so it is already set when the constructor body calls initialize.
   * EventHandlerFactory, EventListenerFactory and InviteTrackerFactory all receive this same
   * instance.
   */
  public final EventBus eventBus = new EventBus();
  public final ParentComponent parentComponent;
  /**
   * Assigned first in initialize because ten later factories read it: ConfigFactory, JsonFactory,
   * NetworkFactory, SessionStoreFactory, UploaderFactory, InterceptorFactory,
   * SnapshotStoreFactory, PollerFactory, SourceFactory and DatabaseFactory.
   */
  public Provider<Config> providerOfConfigProvider;
  public Provider evaluatorProvider;
  public Provider<Handler<EventHandler>> eventHandlerProvider;
  public Provider<Scheduler> schedulerProvider;
  public Provider<JSONObject> jsonObjectProvider;
  public Provider<Network> networkProvider;
  public Provider<Storage> storageProvider;
  public Provider<Listener> listenerProvider;
  public Provider<Policy> policyProvider;
  public Provider<Set<Handler<EventHandler>>> handlersProvider;
  public Provider<Set<Handler<EventHandler>>> eventHandlersProvider;
  public Provider<Request> requestProvider;
  public Provider<Time> timeProvider;
  public Provider<View> managerProvider;
  public Provider<SessionStore> sessionStorageProvider;
  public Provider<Handler<SessionEvent>> processorProvider;
  public Provider<Set<Handler<SessionEvent>>> setProvider;
  public Provider<SessionAccessor> sessionAccessorProvider;
  public Provider<Handler<TaskEvent>> loaderProvider;
  public Provider<Set<Handler<TaskEvent>>> handlerSetProvider;
  public Provider<TaskState> taskStateProvider;
  public Provider<Uploader> uploaderProvider;
  public Provider<Handler<RequestHandler>> wrapperProvider;
  public Provider<Set<Handler<Interceptor>>> providerOfProvider;
  public Provider<RequestInterceptor> requestInterceptorProvider;
  public Provider<Handler<RequestHandler>> podAdsHandlerProvider;
  public Provider<Handler<RequestHandler>> cachingWrapperProvider;
  public Provider<Set<Handler<RequestHandler>>> handlersProvider1;
  public Provider<Set<Handler<RequestHandler>>> queueProvider;
  public Provider<ListenerSetDispatcher> dispatcherProvider;
  public Provider<SnapshotStore> configStoreProvider;
  public Provider<Handler<StoreHandler>> snapshotHandlerProvider;
  public Provider<Set<Handler<StoreHandler>>> storeHandlerProvider;
  public Provider<StoreCoordinator> storeCoordinatorProvider;
  public Provider<Handler<IntervalHandler>> refreshHandlerProvider;
  public Provider<Set<Handler<IntervalHandler>>> handlerProvider;
  public Provider<Interval> intervalProvider;
  public Provider<Poller> schedulerProvider1;
  public Provider<Set<Handler<EventListener>>> singlesProvider;
  public Provider<Handler<EventListener>> listenerProvider1;
  public Provider<Handler<EventListener>> listenerProvider2;
  public Provider<Set<Handler<EventListener>>> SetProvider;
  public Provider<ListenerManager> managerProvider1;
  public Provider<Connection> lifecycleProvider;
  public Provider<Handler<DispatchListener>> inviteTrackerProvider;
  public Provider<Set<Handler<DispatchListener>>> setProvider1;
  public Provider<Dispatcher> dispatcherProvider1;
  public Provider<Set<Handler<Callbacks.Callback>>> callbackSetProvider;
  public Provider<CallbackHolder> runnerProvider;
  public Provider<Handler<Loader>> analyticsHandlerProvider;
  public Provider<Set<Handler<Loader>>> handlersProvider2;
  public Provider<History> auditorProvider;
  public Provider<Set<Handler<HeaderProvider>>> headerProvider;
  public Provider<Set<Handler<HeaderProvider>>> providerToHeadersProvider;
  public Provider<Set<Handler<HeaderProvider>>> providerOfProviders;
  public Provider<Source> providerProvider;
  public Provider<RateLimiter> rateLimiterProvider;
  public Provider<Schedule> managerProvider2;
  public Provider<Set<Handler<EventSource>>> eventHandlersProvider1;
  public Provider<NetworkStatus> networkStatusProvider;
  public Provider<Root> errorPoolProvider;

  public MainComponent(ParentComponent parentComponent, Clock clock, Session session,
    ExtraModule extraModule) {
    this.parentComponent = parentComponent;
    this.clock = clock;
    this.session = session;
    // Both fields must be set before initialize runs, because ScheduleFactory and
    // DatabaseFactory.create read them there. Assigned any later, those factories would receive
    // null.
    this.taskQueue = new TaskQueue();
    this.counters = new Counters();
    // These three calls must stay in this order. initialize3 reads taskStateProvider,
    // requestProvider and others set in initialize, and networkStatusProvider set in initialize2,
    // and all of them are null until those methods have run.
    initialize(parentComponent, clock, session, extraModule);
    initialize2(parentComponent, clock, session, extraModule);
    initialize3(parentComponent, clock, session, extraModule);
  }

  private void initialize(final ParentComponent parentComponent, Clock clock,
    final Session session,
    ExtraModule extraModule) {

    // Statement order in this method follows dependencies: each factory receives provider fields
    // assigned above it. Moving the networkProvider assignment above jsonObjectProvider, for
    // example, would hand NetworkFactory a null.
    this.providerOfConfigProvider = new ConfigSource(clock);

    // The evaluator is shared by EventHandlerFactory and EventListenerFactory, which both also
    // take eventBus.
    this.evaluatorProvider = (Provider) Providers
      .memoize(new ConfigFactory(parentComponent.applicationContextProvider,
        this.providerOfConfigProvider, parentComponent.coreComponent.configServiceProvider));

    this.eventHandlerProvider = (Provider<Handler<EventHandler>>) Providers
      .<Handler<EventHandler>>memoize(
        new EventHandlerFactory(this.eventBus, this.evaluatorProvider));

    this.schedulerProvider = (Provider<Scheduler>) Providers
      .<Scheduler>memoize(new SchedulerFactory(parentComponent.coreComponent.schedulerServiceProvider));

    this.jsonObjectProvider = (Provider<JSONObject>) Providers
      .<JSONObject>memoize(new JsonFactory(this.providerOfConfigProvider));

    this.networkProvider = (Provider<Network>) Providers
      .<Network>memoize(new NetworkFactory(this.providerOfConfigProvider,
        parentComponent.coreComponent.clientInfoProvider,
        this.jsonObjectProvider, Strategies.INSTANCE));

    this.storageProvider = (Provider<Storage>) Providers
      .<Storage>memoize(new StorageFactory(parentComponent.contextProvider, this.networkProvider));

    this.listenerProvider = (Provider<Listener>) Providers
      .<Listener>memoize(new ListenerFactory(this.networkProvider, this.schedulerProvider,
        (Provider) ListenerDefaults.INSTANCE));

    // The policy combines scheduler, storage, executor, listener and the core policy service. It
    // then feeds ParserFactory, RequestPolicyFactory, HeaderPolicyFactory and RootFactory; the
    // first three also take Defaults.INSTANCE and jsonObjectProvider.
    this.policyProvider = (Provider<Policy>) Providers
      .<Policy>memoize(PolicyFactory
        .create(this.schedulerProvider, this.storageProvider,
          parentComponent.coreComponent.executorProvider,
          this.listenerProvider, parentComponent.coreComponent.policyServiceProvider));

    this.handlersProvider = (Provider<Set<Handler<EventHandler>>>) Providers
      .<Set<Handler<EventHandler>>>memoize(new ParserFactory(this.policyProvider,
        Defaults.INSTANCE, this.jsonObjectProvider));

    // The two counts passed to builder equal the number of single providers and collection
    // providers added after it, here one and three. Every builder call in this class keeps that
    // match; for example, builder(5, 3) for request handlers is followed by five providers.add and
    // three collectionProviders.add calls. Change the counts whenever an add is inserted or
    // removed.
    ProviderListBuilder eventHandlersBuilder = SetFactory.builder(1, 3);
    eventHandlersBuilder.collectionProviders.add(parentComponent.eventHandlerSetProvider);
    eventHandlersBuilder.collectionProviders.add(parentComponent.extraEventHandlerSetProvider);
    eventHandlersBuilder.providers.add(this.eventHandlerProvider);
    eventHandlersBuilder.collectionProviders.add(this.handlersProvider);
    this.eventHandlersProvider = eventHandlersBuilder.build();

    this.requestProvider = (Provider<Request>) Providers
      .<Request>memoize(new RequestFactory(this.eventHandlersProvider));

    this.timeProvider = (Provider<Time>) new TimeFactory(clock);

    // Declared as a Provider<View> yet holding a SessionHolder. SessionStoreFactory.create below
    // casts it back, which works only while this assignment stays a SessionHolder.
    this.managerProvider = (Provider) new SessionHolder(session);

    // The session store built here feeds four handler factories below: session events, task
    // events, the cache handler and the response listener.
    this.sessionStorageProvider = (Provider<SessionStore>) Providers
      .<SessionStore>memoize(SessionStoreFactory.create(parentComponent.contextProvider,
        this.timeProvider, this.providerOfConfigProvider, parentComponent.sharedStateProvider,
        (SessionHolder) this.managerProvider, parentComponent.coreComponent.workerProvider));

    this.processorProvider = (Provider<Handler<SessionEvent>>) new SessionEventFactory(
      this.sessionStorageProvider, Defaults.INSTANCE);

    // Session-event handlers come from the parent's single and set providers plus the processor
    // built just above.
    ProviderListBuilder sessionEventBuilder = SetFactory.builder(2, 2);
    sessionEventBuilder.providers.add(parentComponent.sessionEventHandlerProvider);
    sessionEventBuilder.collectionProviders.add(parentComponent.sessionEventHandlerSetProvider);
    sessionEventBuilder.collectionProviders.add(parentComponent.extraSessionEventHandlerSetProvider);
    sessionEventBuilder.providers.add(this.processorProvider);
    this.setProvider = sessionEventBuilder.build();

    this.sessionAccessorProvider = (Provider<SessionAccessor>) Providers
      .<SessionAccessor>memoize(new SessionAccessorFactory(this.setProvider));

    this.loaderProvider = (Provider<Handler<TaskEvent>>) new TaskEventFactory(
      this.sessionStorageProvider, Defaults.INSTANCE);

    ProviderListBuilder taskEventBuilder = SetFactory.builder(3, 2);
    taskEventBuilder.providers.add(parentComponent.taskEventHandlerProvider);
    taskEventBuilder.providers.add(parentComponent.extraTaskEventHandlerProvider);
    taskEventBuilder.collectionProviders.add(parentComponent.taskEventHandlerSetProvider);
    taskEventBuilder.collectionProviders.add(parentComponent.extraTaskEventHandlerSetProvider);
    taskEventBuilder.providers.add(this.loaderProvider);
    this.handlerSetProvider = taskEventBuilder.build();

    this.taskStateProvider = (Provider<TaskState>) Providers
      .<TaskState>memoize(new TaskStateFactory(this.handlerSetProvider));

    this.uploaderProvider = (Provider<Uploader>) Providers
      .<Uploader>memoize(new UploaderFactory(parentComponent.uploadQueueProvider,
        parentComponent.coreComponent.uploadClientProvider,
        this.providerOfConfigProvider, parentComponent.contextProvider));

    // The uploader feeds both this request-handler wrapper and the LoaderWrapper used for the
    // loader set near the end of this method.
    this.wrapperProvider = (Provider<Handler<RequestHandler>>) Providers
      .<Handler<RequestHandler>>memoize(new HandlerFactory(
        this.uploaderProvider, Defaults.INSTANCE));

    ProviderListBuilder interceptorBuilder = SetFactory.builder(0, 1);
    interceptorBuilder.collectionProviders.add(parentComponent.interceptorSetProvider);
    this.providerOfProvider = interceptorBuilder.build();

    this.requestInterceptorProvider = (Provider<RequestInterceptor>) Providers.<RequestInterceptor>
      memoize(new InterceptorFactory(this.providerOfProvider, this.providerOfConfigProvider));

    // The interceptor provider is reused by RetryHandler here and by IntervalHandlerWrapper for
    // the interval handler set.
    this.podAdsHandlerProvider = (Provider<Handler<RequestHandler>>) new RetryHandler(
      this.requestInterceptorProvider, Defaults.INSTANCE);

    this.cachingWrapperProvider = (Provider<Handler<RequestHandler>>) new CacheHandler(
      this.sessionStorageProvider, Defaults.INSTANCE);

    this.handlersProvider1 = (Provider<Set<Handler<RequestHandler>>>) Providers
      .<Set<Handler<RequestHandler>>>memoize(new RequestPolicyFactory(this.policyProvider,
        Defaults.INSTANCE, this.jsonObjectProvider));

    // Request handlers merge two single and two set providers from the parent with the wrapper,
    // retry, cache and policy-derived handlers built here. The resulting set is the only input to
    // ListenerSetDispatcherFactory.
    ProviderListBuilder requestHandlerBuilder = SetFactory.builder(5, 3);
    requestHandlerBuilder.providers.add(parentComponent.requestHandlerProvider);
    requestHandlerBuilder.providers.add(parentComponent.extraRequestHandlerProvider);
    requestHandlerBuilder.collectionProviders.add(parentComponent.requestHandlerSetProvider);
    requestHandlerBuilder.collectionProviders.add(parentComponent.extraRequestHandlerSetProvider);
    requestHandlerBuilder.providers.add(this.wrapperProvider);
    requestHandlerBuilder.providers.add(this.podAdsHandlerProvider);
    requestHandlerBuilder.providers.add(this.cachingWrapperProvider);
    requestHandlerBuilder.collectionProviders.add(this.handlersProvider1);
    this.queueProvider = requestHandlerBuilder.build();

    this.dispatcherProvider = (Provider<ListenerSetDispatcher>) Providers.<ListenerSetDispatcher>
      memoize(new ListenerSetDispatcherFactory(this.queueProvider));

    this.configStoreProvider = (Provider) Providers.<SnapshotStore>
      memoize(new SnapshotStoreFactory(this.providerOfConfigProvider,
        parentComponent.sharedStateProvider));

    this.snapshotHandlerProvider = (Provider<Handler<StoreHandler>>) new StoreHandlerWrapper(
      this.configStoreProvider, Defaults.INSTANCE);

    ProviderListBuilder storeHandlerBuilder = SetFactory.builder(1, 1);
    storeHandlerBuilder.collectionProviders.add(parentComponent.storeHandlerSetProvider);
    storeHandlerBuilder.providers.add(this.snapshotHandlerProvider);
    this.storeHandlerProvider = storeHandlerBuilder.build();

    this.storeCoordinatorProvider = (Provider<StoreCoordinator>) Providers
      .<StoreCoordinator>memoize(new StoreCoordinatorFactory(this.storeHandlerProvider));

    this.refreshHandlerProvider = (Provider<Handler<IntervalHandler>>) new IntervalHandlerWrapper(
      this.requestInterceptorProvider, Defaults.INSTANCE);

    ProviderListBuilder intervalHandlerBuilder = SetFactory.builder(1, 1);
    intervalHandlerBuilder.collectionProviders.add(parentComponent.intervalHandlerSetProvider);
    intervalHandlerBuilder.providers.add(this.refreshHandlerProvider);
    this.handlerProvider = intervalHandlerBuilder.build();

    this.intervalProvider = (Provider<Interval>) Providers
      .<Interval>memoize(new IntervalFactory(this.handlerProvider));

    // The poller combines config, the request-handler dispatcher and the interval. Together with
    // the session, it then feeds both EventListenerSetWrapper and HeaderFactory.
    this.schedulerProvider1 = (Provider<Poller>) Providers.<Poller>memoize(new PollerFactory(
      this.providerOfConfigProvider, this.dispatcherProvider, this.intervalProvider));

    this.singlesProvider = (Provider<Set<Handler<EventListener>>>) new EventListenerSetWrapper(
      session, this.schedulerProvider1);

    this.listenerProvider1 = (Provider<Handler<EventListener>>) Providers
      .<Handler<EventListener>>memoize(new EventListenerFactory(
        this.eventBus, this.evaluatorProvider));

    this.listenerProvider2 = (Provider<Handler<EventListener>>) new ResponseListenerWrapper(
      this.sessionStorageProvider, Defaults.INSTANCE);

    // The event-listener set has the most sources: four single and three set providers from the
    // parent, plus the poller-based set and the two listeners created just above.
    ProviderListBuilder eventListenerBuilder = SetFactory.builder(6, 4);
    eventListenerBuilder.providers.add(parentComponent.eventListenerProvider);
    eventListenerBuilder.providers.add(parentComponent.secondEventListenerProvider);
    eventListenerBuilder.providers.add(parentComponent.thirdEventListenerProvider);
    eventListenerBuilder.collectionProviders.add(parentComponent.eventListenerSetProvider);
    eventListenerBuilder.collectionProviders.add(parentComponent.secondEventListenerSetProvider);
    eventListenerBuilder.collectionProviders.add(parentComponent.thirdEventListenerSetProvider);
    eventListenerBuilder.providers.add(parentComponent.fourthEventListenerProvider);
    eventListenerBuilder.collectionProviders.add(this.singlesProvider);
    eventListenerBuilder.providers.add(this.listenerProvider1);
    eventListenerBuilder.providers.add(this.listenerProvider2);
    this.SetProvider = eventListenerBuilder.build();

    this.managerProvider1 = (Provider<ListenerManager>) Providers
      .<ListenerManager>memoize(new ListenerManagerFactory(this.SetProvider));

    this.lifecycleProvider = (Provider<Connection>) Providers
      .<Connection>memoize(new ConnectionFactory(this.sessionAccessorProvider));

    this.inviteTrackerProvider = (Provider<Handler<DispatchListener>>) new InviteTrackerFactory(
      this.eventBus, this.lifecycleProvider);

    ProviderListBuilder dispatchListenerBuilder = SetFactory.builder(1, 1);
    dispatchListenerBuilder.collectionProviders.add(parentComponent.dispatchListenerSetProvider);
    dispatchListenerBuilder.providers.add(this.inviteTrackerProvider);
    this.setProvider1 = dispatchListenerBuilder.build();

    this.dispatcherProvider1 = (Provider<Dispatcher>) Providers
      .<Dispatcher>memoize(new DispatcherFactory(this.setProvider1));

    ProviderListBuilder callbackBuilder = SetFactory.builder(0, 1);
    callbackBuilder.collectionProviders.add(parentComponent.callbackSetProvider);
    this.callbackSetProvider = callbackBuilder.build();

    this.runnerProvider = (Provider<CallbackHolder>) Providers
      .<CallbackHolder>memoize(new CallbackFactory(this.callbackSetProvider));

    this.analyticsHandlerProvider = (Provider<Handler<Loader>>) Providers
      .<Handler<Loader>>memoize(new LoaderWrapper(this.uploaderProvider, Defaults.INSTANCE));

    // A builder with no collection providers, so the loader set holds only the analytics handler.
    ProviderListBuilder loaderBuilder = SetFactory.builder(1, 0);
    loaderBuilder.providers.add(this.analyticsHandlerProvider);
    this.handlersProvider2 = loaderBuilder.build();

    this.auditorProvider = (Provider<History>) Providers
      .<History>memoize(new LoaderFactory(this.handlersProvider2));

    this.headerProvider = (Provider<Set<Handler<HeaderProvider>>>)
      new HeaderFactory(session, this.schedulerProvider1);

    this.providerToHeadersProvider = Providers.<Set<Handler<HeaderProvider>>>
      memoize(new HeaderPolicyFactory(this.policyProvider,
      Defaults.INSTANCE, this.jsonObjectProvider));

    ProviderListBuilder headerBuilder = SetFactory.builder(0, 3);
    headerBuilder.collectionProviders.add(parentComponent.headerProviderSetProvider);
    headerBuilder.collectionProviders.add(this.headerProvider);
    headerBuilder.collectionProviders.add(this.providerToHeadersProvider);
    this.providerOfProviders = headerBuilder.build();

    this.providerProvider = (Provider<Source>) Providers
      .<Source>memoize(new SourceFactory(parentComponent.applicationContextProvider,
        this.providerOfProviders, this.providerOfConfigProvider));

    // The rate limiter is the only consumer of counters, and it is shared by ScheduleFactory and
    // RootFactory.
    this.rateLimiterProvider = (Provider) Providers.<RateLimiter>
      memoize(DatabaseFactory
      .create(this.counters, parentComponent.applicationContextProvider,
        parentComponent.coreComponent.clientInfoProvider,
        this.providerOfConfigProvider, parentComponent.coreComponent.databaseProvider));

    this.managerProvider2 = (Provider<Schedule>) Providers.<Schedule>memoize(
      new ScheduleFactory(this.taskQueue, parentComponent.applicationContextProvider,
        this.rateLimiterProvider));
  }

  private void initialize2(ParentComponent parentComponent,
    Clock clock, Session session, ExtraModule extraModule) {

    // initialize2 builds only the network-status chain from the parent's event-source sets.
    // Nothing in initialize reads it, but initialize3 does.
    ProviderListBuilder eventSourceBuilder = SetFactory.builder(0, 1);
    eventSourceBuilder.collectionProviders.add(parentComponent.eventSourceSetProvider);
    this.eventHandlersProvider1 = eventSourceBuilder.build();

    this.networkStatusProvider = (Provider<NetworkStatus>) Providers
      .<NetworkStatus>memoize(new NetworkStatusFactory(this.eventHandlersProvider1));
  }

  private void initialize3(ParentComponent parentComponent,
    Clock clock, Session session, ExtraModule extraModule) {

    // Root is the final node. It takes thirteen providers from both earlier methods and from the
    // parent and core components, so this must be the last assignment.
    this.errorPoolProvider = (Provider<Root>) Providers
      .<Root>memoize(RootFactory.create(this.taskStateProvider, this.sessionAccessorProvider,
        parentComponent.reporterProvider, this.dispatcherProvider1,
        parentComponent.stateHolderProvider,
        parentComponent.coreComponent.executorProvider, this.providerProvider,
        this.policyProvider, this.managerProvider2,
        this.requestProvider, this.rateLimiterProvider,
        parentComponent.coreComponent.workerProvider,
        this.networkStatusProvider));
  }

  @Override
  public final Request request() {
    // Returns whatever the request provider yields; that provider is built from RequestFactory
    // over the merged event-handler set.
    return this.requestProvider.get();
  }

  @Override
  public final ListenerSetDispatcher listenerSetDispatcher() {
    return this.dispatcherProvider.get();
  }

  @Override
  public final SnapshotState snapshotState() {
    // Each call builds a new SnapshotState from eight provider results, fetched in the order its
    // constructor takes them.
    return new SnapshotState(this.taskStateProvider.get(), this.dispatcherProvider.get(),
      this.sessionAccessorProvider.get(), this.managerProvider1.get(),
      this.parentComponent.stateHolderProvider.get(), this.dispatcherProvider1.get(),
      this.runnerProvider.get(), this.auditorProvider.get());
  }

  @Override
  public final RequestState requestState() {
    // Takes the same eight values in the same order as snapshotState, and likewise fetches each
    // provider again on every call.
    return new RequestState(this.taskStateProvider.get(), this.dispatcherProvider.get(),
      this.sessionAccessorProvider.get(), this.managerProvider1.get(),
      this.parentComponent.stateHolderProvider.get(), this.dispatcherProvider1.get(),
      this.runnerProvider.get(), this.auditorProvider.get());
  }
}
