// Stand-in for volley's request queue.
package unnamed;

class RequestQueue {
    java.util.Set<RequestHolder> pending;
}
