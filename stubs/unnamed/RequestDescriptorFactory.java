// Stand-in for the ads SDK's request descriptor factory.
package unnamed;

class RequestDescriptorFactory implements ValueProvider {
    RequestDescriptorFactory(Object... dependencies) {}
}
