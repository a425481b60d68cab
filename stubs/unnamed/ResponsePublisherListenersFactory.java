// Stand-in for the ads SDK's response publisher listeners factory.
package unnamed;

class ResponsePublisherListenersFactory implements InstanceFactory {
    ResponsePublisherListenersFactory(Object... dependencies) {}
}
