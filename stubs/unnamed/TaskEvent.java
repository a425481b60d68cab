// Stand-in for the ads SDK's task event.
package unnamed;

class TaskEvent {}
