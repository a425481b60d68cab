// Stand-in for the crash reporter's background task.
package unnamed;

abstract class BackgroundTask<Params, Progress, Result> {
    State state;

    enum State {
        PENDING
    }
}
