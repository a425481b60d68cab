// Stand-in for the ads SDK's request handler.
package unnamed;

class RequestHandler {}
