// Stand-in for the ads SDK's session payload.
package unnamed;

class SessionPayload {}
