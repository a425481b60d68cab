// Stand-in for the crash reporter's task priority order.
package unnamed;

class TaskPriorities {
    static int compare(PriorityProvider task, Object other) {
        return 0;
    }
}
