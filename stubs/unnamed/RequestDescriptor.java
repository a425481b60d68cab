// Stand-in for the ads SDK's request descriptor.
package unnamed;

class RequestDescriptor {
    RequestDescriptor(Object... dependencies) {}
}
