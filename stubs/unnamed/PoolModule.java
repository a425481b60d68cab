// Stand-in for the ads SDK's pool module.
package unnamed;

class PoolModule {}
