// Stand-in for the ads SDK's factory module.
package unnamed;

class FactoryModule {}
