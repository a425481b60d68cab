// Stand-in for the ads SDK's response click listeners factory.
package unnamed;

class ResponseClickListenersFactory implements InstanceFactory {
    ResponseClickListenersFactory(Object... dependencies) {}
}
