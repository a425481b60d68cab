// Stand-in for the ads SDK's load tracker factory.
package unnamed;

class LoadTrackerFactory implements InstanceFactory {
    LoadTrackerFactory(Object... dependencies) {}
}
