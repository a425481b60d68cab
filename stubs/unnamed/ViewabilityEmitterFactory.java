// Stand-in for the ads SDK's viewability emitter factory.
package unnamed;

class ViewabilityEmitterFactory implements InstanceFactory {
    ViewabilityEmitterFactory(Object... dependencies) {}
}
