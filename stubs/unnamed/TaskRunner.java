// Stand-in for play services' task runner.
package unnamed;

class TaskRunner {
    PendingResult submit(Object task) {
        return null;
    }
}
