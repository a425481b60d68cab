// Stand-in for the ads SDK's session.
package unnamed;

class Session {}
