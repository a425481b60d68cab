// Stand-in for the ads SDK's container view factory.
package unnamed;

class ContainerViewFactory implements InstanceFactory {
    ContainerViewFactory(Object... dependencies) {}
}
