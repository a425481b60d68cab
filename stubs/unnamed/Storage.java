// Stand-in for the ads SDK's storage.
package unnamed;

class Storage {}
