// Stand-in for the ads SDK's snapshot store.
package unnamed;

class SnapshotStore {}
