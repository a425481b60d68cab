// Stand-in for play services' resolve result.
package unnamed;

class ResolveResult {}
