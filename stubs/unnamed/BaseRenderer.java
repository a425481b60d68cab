// Stand-in for the ads SDK's base renderer.
package unnamed;

class BaseRenderer {}
