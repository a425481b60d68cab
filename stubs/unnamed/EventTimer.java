// Stand-in for the ads SDK's event timer.
package unnamed;

class EventTimer {}
