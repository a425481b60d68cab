// Stand-in for the ads SDK's deferred task factory.
package unnamed;

class DeferredTaskFactory implements InstanceFactory {
    DeferredTaskFactory(Object... dependencies) {}
}
