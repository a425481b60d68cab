// Stand-in for the ads SDK's shared component.
package unnamed;

class SharedComponent {
    InstanceProvider<SdkInfo> sdkInfoProvider;
    InstanceProvider<java.util.concurrent.Executor> executorProvider;
    InstanceProvider<MainThreadHandler> mainThreadHandlerProvider;
    InstanceProvider adConfigSourceProvider, timeSourceProvider, responseCacheProvider, backgroundExecutorProvider;
    InstanceProvider webContentSettingsProvider, viewabilityConfigProvider, poolSettingsProvider;
}
