// Stand-in for the ads SDK's display config.
package unnamed;

class DisplayConfig {}
