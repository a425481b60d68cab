// Stand-in for the ads SDK's event tracker factory.
package unnamed;

class EventTrackerFactory implements InstanceFactory {
    EventTrackerFactory(Object... dependencies) {}
}
