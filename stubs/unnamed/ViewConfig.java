// Stand-in for the ads SDK's view config.
package unnamed;

class ViewConfig {}
