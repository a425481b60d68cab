// Stand-in for the ads SDK's session accessor.
package unnamed;

class SessionAccessor {}
