// Stand-in for the ads SDK's root.
package unnamed;

class Root {}
