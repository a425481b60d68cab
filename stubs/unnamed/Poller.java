// Stand-in for the ads SDK's poller.
package unnamed;

class Poller {}
