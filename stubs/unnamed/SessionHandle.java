// Stand-in for the ads SDK's session handle.
package unnamed;

class SessionHandle {}
