// Stand-in for the ads SDK's request config.
package unnamed;

class RequestConfig {}
