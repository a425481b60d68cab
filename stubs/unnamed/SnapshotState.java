// Stand-in for the ads SDK's snapshot state.
package unnamed;

class SnapshotState {
    SnapshotState(Object... dependencies) {}
}
