// Stand-in for the ads SDK's connection factory.
package unnamed;

class ConnectionFactory implements Provider {
    ConnectionFactory(Object... dependencies) {}
}
