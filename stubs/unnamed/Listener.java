// Stand-in for the ads SDK's listener.
package unnamed;

class Listener {}
