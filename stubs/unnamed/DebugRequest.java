// Stand-in for the ads SDK's debug request.
package unnamed;

class DebugRequest {}
