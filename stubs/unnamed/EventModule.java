// Stand-in for the ads SDK's event module.
package unnamed;

class EventModule {}
