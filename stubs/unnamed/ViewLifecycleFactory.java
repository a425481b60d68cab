// Stand-in for the ads SDK's view lifecycle factory.
package unnamed;

class ViewLifecycleFactory implements InstanceFactory {
    ViewLifecycleFactory(Object... dependencies) {}
}
