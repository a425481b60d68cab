// Stand-in for the ads SDK's tracker module.
package unnamed;

class TrackerModule {}
