// Stand-in for the ads SDK's dispatcher factory.
package unnamed;

class DispatcherFactory implements Provider {
    DispatcherFactory(Object... dependencies) {}
}
