// Stand-in for the ads SDK's event bus holder.
package unnamed;

class EventBusHolder {}
