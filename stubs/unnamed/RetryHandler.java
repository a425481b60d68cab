// Stand-in for the ads SDK's retry handler.
package unnamed;

class RetryHandler implements Provider {
    RetryHandler(Object... dependencies) {}
}
