// Stand-in for the ads SDK's ad load emitter factory.
package unnamed;

class AdLoadEmitterFactory implements InstanceFactory {
    AdLoadEmitterFactory(Object... dependencies) {}
}
