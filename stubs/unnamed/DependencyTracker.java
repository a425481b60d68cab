// Stand-in for the crash reporter's task dependency tracker.
package unnamed;

class DependencyTracker {
    boolean areDependenciesMet() {
        return false;
    }

    boolean isFinished() {
        return false;
    }

    void setFinished(boolean finished) {}

    java.util.Collection<TaskState> getDependencies() {
        return null;
    }

    void addDependency(TaskState dependency) {}

    void setError(Throwable error) {}
}
