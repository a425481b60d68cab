// Stand-in for the ads SDK's request.
package unnamed;

class Request {}
