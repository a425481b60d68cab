// Stand-in for the ads SDK's event bus.
package unnamed;

class EventBus {}
