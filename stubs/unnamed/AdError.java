// Stand-in for the ads SDK's ad error.
package unnamed;

class AdError {}
