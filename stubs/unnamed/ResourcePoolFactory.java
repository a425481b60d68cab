// Stand-in for the ads SDK's resource pool factory.
package unnamed;

class ResourcePoolFactory {
    static InstanceFactory create(Object... dependencies) {
        return null;
    }
}
