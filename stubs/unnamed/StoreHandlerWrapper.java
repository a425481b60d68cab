// Stand-in for the ads SDK's store handler wrapper.
package unnamed;

class StoreHandlerWrapper implements Provider {
    StoreHandlerWrapper(Object... dependencies) {}
}
