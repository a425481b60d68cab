// Stand-in for the ads SDK's loader.
package unnamed;

class Loader {}
