// Stand-in for the ads SDK's ad config.
package unnamed;

class AdConfig {}
