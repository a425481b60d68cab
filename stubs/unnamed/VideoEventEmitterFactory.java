// Stand-in for the ads SDK's video event emitter factory.
package unnamed;

class VideoEventEmitterFactory implements InstanceFactory {
    VideoEventEmitterFactory(Object... dependencies) {}
}
