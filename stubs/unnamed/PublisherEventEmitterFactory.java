// Stand-in for the ads SDK's publisher event emitter factory.
package unnamed;

class PublisherEventEmitterFactory implements InstanceFactory {
    PublisherEventEmitterFactory(Object... dependencies) {}
}
