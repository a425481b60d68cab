// Stand-in for the ads SDK's reporter state listener provider.
package unnamed;

class ReporterStateListenerProvider implements ValueProvider {
    ReporterStateListenerProvider(Object... dependencies) {}
}
