// Stand-in for the ads SDK's event dispatcher.
package unnamed;

class EventDispatcher {}
