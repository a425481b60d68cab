// Stand-in for the ads SDK's ad overlay emitter factory.
package unnamed;

class AdOverlayEmitterFactory implements InstanceFactory {
    AdOverlayEmitterFactory(Object... dependencies) {}
}
