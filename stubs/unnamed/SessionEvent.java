// Stand-in for the ads SDK's session event.
package unnamed;

class SessionEvent {}
