// Stand-in for the ads SDK's response.
package unnamed;

class Response {}
