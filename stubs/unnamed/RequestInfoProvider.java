// Stand-in for the ads SDK's request info provider.
package unnamed;

class RequestInfoProvider implements ValueProvider {
    RequestInfoProvider(Object... dependencies) {}

    static RequestInfo provide(RequestModule module) {
        return null;
    }
}
