// Stand-in for the ads SDK's session info.
package unnamed;

class SessionInfo {}
