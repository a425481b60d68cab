// Stand-in for the ads SDK's event callback.
package unnamed;

class EventCallback {}
