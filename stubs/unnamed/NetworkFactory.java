// Stand-in for the ads SDK's network factory.
package unnamed;

class NetworkFactory implements Provider {
    NetworkFactory(Object... dependencies) {}
}
