/*
 * Turns a parse call into an asynchronous native ad load. It creates and configures a web view,
 * builds a native ad component around it, and loads the ad HTML into the view. It then maps the
 * load result through NativeAdResultFunction on the loader's executor, with every input taken from
 * the fields set at construction.
 */
package unnamed;

import android.content.Context;

public final class NativeAdLoadFunction implements ResponseParser {
    public final NativeAdLoaderConfig loaderConfig;
    public final AdConfiguration adRequest;
    public final SignalCollector signalCollector;
    public final AdRequestInfo requestInfo;

    @Override
    public final AdResponseData parse(Object obj) {
        NativeAdLoaderConfig config = this.loaderConfig;
        AdConfiguration configuration = this.adRequest;
        SignalCollector collector = this.signalCollector;
        AdRequestInfo info = this.requestInfo;
        AdWebView webView = config.webViewFactory.createWebView(config.adSettings.adSize, configuration.deferLoad);
        webView.applySettings(configuration.webViewSettings);
        webView.getView();
        // A null signal collector makes this throw a NullPointerException before any component is
        // built.
        if (collector == null) {
            throw null;
        }
        // The holder goes to the view module before the component exists and is filled as soon as
        // the factory returns the component.
        SettableValue holder = new SettableValue<>();
        NativeAdComponentFactory factory = config.componentFactory;
        AdLoadContext loadContext = new AdLoadContext(info, configuration, null);
        Context context = config.context;
        SdkVersionInfo versionInfo = config.versionInfo;
        NativeAdViewModule viewModule = new NativeAdViewModule(context, versionInfo, holder, configuration, webView, null);
        NativeAdModule adModule = new NativeAdModule(viewModule, webView);
        NativeAdComponent component = factory.create(loadContext, adModule);
        holder.set(component);
        // The component's load events are observed by an AdWebViewListener for this view, run on
        // the shared listener executor.
        component.getLoadEvents().addListener(new AdWebViewListener(webView), AdExecutors.listenerExecutor);
        NativeAdComponentImpl componentImpl = (NativeAdComponentImpl) component;
        componentImpl.webViewLoaderProvider.get().attach(webView, true);
        // Loading the HTML is skipped when the flag is on and the ad defers loading
        AdResponseData future = (AdServices.instance.flagValues.get(AdFlags.nativeDeferLoad).booleanValue() && configuration.deferLoad) ? CompletedFutures.of((Object) null) : componentImpl.webViewLoaderProvider.get().loadHtml(webView, configuration.htmlSource.baseUrl, configuration.htmlSource.html);
        NativeAdResultFunction resultFunction = new NativeAdResultFunction(config, webView, configuration, component);
        // When loading is deferred, the future is already complete with null, so the result
        // function runs without waiting for any HTML.
        return FutureTransforms.transform(future, resultFunction, config.executor);
    }

    public NativeAdLoadFunction(NativeAdLoaderConfig config, AdConfiguration configuration, SignalCollector collector, AdRequestInfo info) {
        this.loaderConfig = config;
        this.adRequest = configuration;
        this.signalCollector = collector;
        this.requestInfo = info;
    }
}
