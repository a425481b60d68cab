// Stand-in for the ads SDK's ad metadata emitter factory.
package unnamed;

class AdMetadataEmitterFactory implements InstanceFactory {
    AdMetadataEmitterFactory(Object... dependencies) {}
}
