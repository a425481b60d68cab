// Stand-in for the ads SDK's reporter overlay listener provider.
package unnamed;

class ReporterOverlayListenerProvider implements ValueProvider {
    ReporterOverlayListenerProvider(Object... dependencies) {}
}
