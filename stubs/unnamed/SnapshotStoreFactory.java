// Stand-in for the ads SDK's snapshot store factory.
package unnamed;

class SnapshotStoreFactory implements Provider {
    SnapshotStoreFactory(Object... dependencies) {}
}
