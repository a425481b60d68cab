// Stand-in for the ads SDK's listener source factory.
package unnamed;

class ListenerSourceFactory implements ValueProvider {
    ListenerSourceFactory(Object... dependencies) {}
}
