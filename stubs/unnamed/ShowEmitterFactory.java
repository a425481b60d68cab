// Stand-in for the ads SDK's show emitter factory.
package unnamed;

class ShowEmitterFactory implements InstanceFactory {
    ShowEmitterFactory(Object... dependencies) {}
}
