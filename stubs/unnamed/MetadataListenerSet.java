// Stand-in for the ads SDK's metadata listener set.
package unnamed;

class MetadataListenerSet {}
