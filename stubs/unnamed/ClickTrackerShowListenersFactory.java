// Stand-in for the ads SDK's click tracker show listeners factory.
package unnamed;

class ClickTrackerShowListenersFactory implements InstanceFactory {
    ClickTrackerShowListenersFactory(Object... dependencies) {}
}
