// Stand-in for the ads SDK's ad click emitter factory.
package unnamed;

class AdClickEmitterFactory implements InstanceFactory {
    AdClickEmitterFactory(Object... dependencies) {}
}
