// Stand-in for the ads SDK's event listener.
package unnamed;

class EventListener {}
