// Stand-in for play services' task factory.
package unnamed;

interface TaskFactory<R> {
    PendingResult<R> createTask();
}
