// Stand-in for volley's request.
package unnamed;

class RequestHolder {}
