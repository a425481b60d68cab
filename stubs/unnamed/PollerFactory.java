// Stand-in for the ads SDK's poller factory.
package unnamed;

class PollerFactory implements Provider {
    PollerFactory(Object... dependencies) {}
}
