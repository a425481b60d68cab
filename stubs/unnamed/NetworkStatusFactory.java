// Stand-in for the ads SDK's network status factory.
package unnamed;

class NetworkStatusFactory implements Provider {
    NetworkStatusFactory(Object... dependencies) {}
}
