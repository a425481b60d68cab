// Stand-in for the ads SDK's app event emitter factory.
package unnamed;

class AppEventEmitterFactory implements InstanceFactory {
    AppEventEmitterFactory(Object... dependencies) {}
}
