// Stand-in for the ads SDK's interval handler wrapper.
package unnamed;

class IntervalHandlerWrapper implements Provider {
    IntervalHandlerWrapper(Object... dependencies) {}
}
