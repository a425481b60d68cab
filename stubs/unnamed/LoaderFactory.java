// Stand-in for the ads SDK's loader factory.
package unnamed;

class LoaderFactory implements Provider {
    LoaderFactory(Object... dependencies) {}
}
