// Stand-in for the crash reporter's task priority.
package unnamed;

interface PriorityProvider extends Comparable {}
