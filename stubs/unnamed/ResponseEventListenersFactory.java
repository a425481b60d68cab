// Stand-in for the ads SDK's response event listeners factory.
package unnamed;

class ResponseEventListenersFactory implements InstanceFactory {
    ResponseEventListenersFactory(Object... dependencies) {}
}
