// Stand-in for play services' API client task dispatcher.
package unnamed;

class TaskDispatcher {}
