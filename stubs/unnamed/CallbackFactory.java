// Stand-in for the ads SDK's callback factory.
package unnamed;

class CallbackFactory implements Provider {
    CallbackFactory(Object... dependencies) {}
}
