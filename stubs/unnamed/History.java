// Stand-in for the ads SDK's history.
package unnamed;

class History {}
