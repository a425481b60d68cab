// Stand-in for the ads SDK's impression listener set.
package unnamed;

class ImpressionListenerSet {}
