// Stand-in for play services' API client task.
package unnamed;

abstract class BaseTask {
    BaseTask(TaskDispatcher dispatcher) {}

    abstract void execute();
}
