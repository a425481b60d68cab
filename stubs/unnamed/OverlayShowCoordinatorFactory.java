// Stand-in for the ads SDK's overlay show coordinator factory.
package unnamed;

class OverlayShowCoordinatorFactory implements InstanceFactory {
    OverlayShowCoordinatorFactory(Object... dependencies) {}
}
