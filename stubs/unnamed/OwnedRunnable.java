// Stand-in for the crash reporter's runnable that knows its task.
package unnamed;

abstract class OwnedRunnable<Result> implements Runnable {
    final Runnable command;

    OwnedRunnable(Runnable command, Result result) {
        this.command = command;
    }

    @Override
    public void run() {
        command.run();
    }

    abstract <T extends DependencyHolder<TaskState> & PriorityProvider & TaskState> T getOwner();
}
