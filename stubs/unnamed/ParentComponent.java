// Stand-in for the ads SDK's parent component.
package unnamed;

class ParentComponent {
    Provider<android.content.Context> contextProvider;
    Provider appContextProvider, applicationContextProvider, baseActivityListeners, baseClickListener;
    Provider baseClickListeners, baseCompletionListeners, baseImpressionListener, baseImpressionListeners;
    Provider baseLoadListeners, baseMetadataListeners, basePlaybackListeners, basePositionListeners;
    Provider baseRewardListeners, baseStateListener, baseStateListeners, baseVisibilityListeners;
    Provider callbackSetProvider, contentCacheProvider, contentOverlayListeners, contentSourceProvider;
    Provider deviceInfoProvider, dispatchListenerSetProvider, eventFilterProvider, eventHandlerSetProvider;
    Provider eventListenerProvider, eventListenerSetProvider, eventSourceSetProvider, extraClickListeners;
    Provider extraEventHandlerSetProvider, extraImpressionListener, extraImpressionListeners;
    Provider extraLoadListeners, extraOverlayListeners, extraRequestHandlerProvider;
    Provider extraRequestHandlerSetProvider, extraSessionEventHandlerSetProvider, extraStateListener;
    Provider extraStateListeners, extraTaskEventHandlerProvider, extraTaskEventHandlerSetProvider;
    Provider featureFlagsProvider, firstOverlayListener, fourthEventListenerProvider;
    Provider headerProviderSetProvider, interceptorSetProvider, intervalHandlerSetProvider;
    Provider lastOverlayListener, popupSettingsProvider, positionSourceProvider, renderOptionsProvider;
    Provider reporterProvider, requestHandlerProvider, requestHandlerSetProvider, screenInfoProvider;
    Provider secondEventListenerProvider, secondEventListenerSetProvider, secondOverlayListener;
    Provider sessionEventHandlerProvider, sessionEventHandlerSetProvider, sessionStatusProvider;
    Provider sharedOverlayListeners, sharedStateProvider, stateHolderProvider, storeHandlerSetProvider;
    Provider taskEventHandlerProvider, taskEventHandlerSetProvider, thirdEventListenerProvider;
    Provider thirdEventListenerSetProvider, thirdOverlayListener, uploadQueueProvider;
    Core core, coreComponent;
    SharedListeners sharedListeners;
    Object flagsSource, deviceInfoSource;

    static class Core {
        Provider clientInfoProvider, configServiceProvider, configStorageProvider, contentSettingsProvider;
        Provider databaseProvider, executorProvider, policyServiceProvider, schedulerServiceProvider;
        Provider sessionSettingsProvider, timeProvider, timerSettingsProvider, uploadClientProvider;
        Provider versionInfoProvider, workerProvider;
        Object versionSource;
    }
}
