// Stand-in for the ads SDK's click tracker factory.
package unnamed;

class ClickTrackerFactory implements InstanceFactory {
    ClickTrackerFactory(Object... dependencies) {}
}
