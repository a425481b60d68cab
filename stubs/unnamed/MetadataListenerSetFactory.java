// Stand-in for the ads SDK's metadata listener set factory.
package unnamed;

class MetadataListenerSetFactory implements ValueProvider {
    MetadataListenerSetFactory(Object... dependencies) {}
}
