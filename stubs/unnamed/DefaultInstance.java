// Stand-in for the ads SDK's default instance.
package unnamed;

class DefaultInstance {}
