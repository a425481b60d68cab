// Stand-in for the ads SDK's ad event emitter factory.
package unnamed;

class AdEventEmitterFactory implements InstanceFactory {
    AdEventEmitterFactory(Object... dependencies) {}
}
