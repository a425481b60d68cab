// Stand-in for the ads SDK's loader wrapper.
package unnamed;

class LoaderWrapper implements Provider {
    LoaderWrapper(Object... dependencies) {}
}
