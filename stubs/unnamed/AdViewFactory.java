// Stand-in for the ads SDK's ad view factory.
package unnamed;

class AdViewFactory implements InstanceFactory {
    AdViewFactory(Object... dependencies) {}
}
