// Stand-in for the ads SDK's dispatcher activity listeners provider.
package unnamed;

class DispatcherActivityListenersProvider implements ValueProvider {
    DispatcherActivityListenersProvider(Object... dependencies) {}
}
