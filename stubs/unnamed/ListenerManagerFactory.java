// Stand-in for the ads SDK's listener manager factory.
package unnamed;

class ListenerManagerFactory implements Provider {
    ListenerManagerFactory(Object... dependencies) {}
}
