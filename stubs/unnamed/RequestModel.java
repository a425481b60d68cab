// Stand-in for the ads SDK's request model.
package unnamed;

class RequestModel {}
