// Stand-in for the ads SDK's session store.
package unnamed;

class SessionStore {}
