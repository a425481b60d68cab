// Stand-in for the ads SDK's renderer.
package unnamed;

class Renderer extends BaseRenderer {}
