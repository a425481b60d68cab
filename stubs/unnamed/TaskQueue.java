// Stand-in for the ads SDK's task queue.
package unnamed;

class TaskQueue {}
