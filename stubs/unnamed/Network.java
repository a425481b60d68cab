// Stand-in for the ads SDK's network.
package unnamed;

class Network {}
