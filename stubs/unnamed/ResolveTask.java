// Stand-in for play services' resolve task.
package unnamed;

class ResolveTask {
    ResolveTask(ResolveTaskFactory factory) {}
}
