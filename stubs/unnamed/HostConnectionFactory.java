// Stand-in for the ads SDK's host connection factory.
package unnamed;

class HostConnectionFactory implements InstanceFactory {
    HostConnectionFactory(Object... dependencies) {}
}
