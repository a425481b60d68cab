// Stand-in for the ads SDK's dispatch listener.
package unnamed;

class DispatchListener {}
