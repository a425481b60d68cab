// Stand-in for the ads SDK's ad impression emitter factory.
package unnamed;

class AdImpressionEmitterFactory implements InstanceFactory {
    AdImpressionEmitterFactory(Object... dependencies) {}
}
