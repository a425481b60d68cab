// Stand-in for the ads SDK's load event listener set.
package unnamed;

class LoadEventListenerSet {}
