// Stand-in for the ads SDK's component.
package unnamed;

abstract class BaseComponent {
    abstract Request request();

    abstract ListenerSetDispatcher listenerSetDispatcher();

    abstract SnapshotState snapshotState();

    abstract RequestState requestState();
}
