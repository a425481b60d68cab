// Stand-in for the ads SDK's video event binding factory.
package unnamed;

class VideoEventBindingFactory implements InstanceFactory {
    VideoEventBindingFactory(Object... dependencies) {}
}
