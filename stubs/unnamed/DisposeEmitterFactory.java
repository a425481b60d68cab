// Stand-in for the ads SDK's dispose emitter factory.
package unnamed;

class DisposeEmitterFactory implements InstanceFactory {
    DisposeEmitterFactory(Object... dependencies) {}
}
