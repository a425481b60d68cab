// Stand-in for the ads SDK's debug request factory.
package unnamed;

class DebugRequestFactory implements InstanceFactory {
    DebugRequestFactory(Object... dependencies) {}
}
