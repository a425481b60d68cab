// Stand-in for the ads SDK's executor dispose binding factory.
package unnamed;

class ExecutorDisposeBindingFactory implements InstanceFactory {
    ExecutorDisposeBindingFactory(Object... dependencies) {}
}
