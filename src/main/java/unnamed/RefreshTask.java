/*
 * Runnable that, when run, calls update(1) on the state held by the owner's controller.
 */
package unnamed;

public final class RefreshTask implements Runnable {
    public final TaskHost owner;

    public RefreshTask(TaskHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.controller.state.update(1);
    }

}
