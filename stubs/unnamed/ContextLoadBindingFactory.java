// Stand-in for the ads SDK's context load binding factory.
package unnamed;

class ContextLoadBindingFactory implements InstanceFactory {
    ContextLoadBindingFactory(Object... dependencies) {}
}
