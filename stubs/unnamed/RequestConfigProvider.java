// Stand-in for the ads SDK's request config provider.
package unnamed;

class RequestConfigProvider implements ValueProvider {
    RequestConfigProvider(Object... dependencies) {}

    static RequestConfig provide(RequestModule module) {
        return null;
    }
}
