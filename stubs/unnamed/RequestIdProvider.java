// Stand-in for the ads SDK's request id provider.
package unnamed;

class RequestIdProvider implements ValueProvider {
    RequestIdProvider(Object... dependencies) {}

    static String provide(RequestModule module) {
        return null;
    }
}
