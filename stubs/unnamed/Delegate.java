// Stand-in for play services' delegate.
package unnamed;

class Delegate {}
