// Stand-in for the ads SDK's metadata event binding factory.
package unnamed;

class MetadataEventBindingFactory implements InstanceFactory {
    MetadataEventBindingFactory(Object... dependencies) {}
}
