// Stand-in for the crash reporter's task state.
package unnamed;

interface TaskState {
    boolean isFinished();

    void setFinished(boolean finished);

    void setError(Throwable error);
}
