// Stand-in for the ads SDK's resource pool.
package unnamed;

class ResourcePool {}
