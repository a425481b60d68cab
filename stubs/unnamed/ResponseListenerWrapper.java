// Stand-in for the ads SDK's response listener wrapper.
package unnamed;

class ResponseListenerWrapper implements Provider {
    ResponseListenerWrapper(Object... dependencies) {}
}
