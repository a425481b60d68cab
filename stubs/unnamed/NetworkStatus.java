// Stand-in for the ads SDK's network status.
package unnamed;

class NetworkStatus {}
