// Stand-in for the ads SDK's listener manager.
package unnamed;

class ListenerManager {}
