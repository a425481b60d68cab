// Stand-in for the ads SDK's web content loader factory.
package unnamed;

class WebContentLoaderFactory implements InstanceFactory {
    WebContentLoaderFactory(Object... dependencies) {}
}
