// Stand-in for the ads SDK's handler factory.
package unnamed;

class HandlerFactory implements Provider {
    HandlerFactory(Object... dependencies) {}
}
