// Stand-in for the ads SDK's video event source factory.
package unnamed;

class VideoEventSourceFactory implements InstanceFactory {
    VideoEventSourceFactory(Object... dependencies) {}
}
