// Stand-in for the ads SDK's response overlay listeners factory.
package unnamed;

class ResponseOverlayListenersFactory implements InstanceFactory {
    ResponseOverlayListenersFactory(Object... dependencies) {}
}
