// Stand-in for the ads SDK's interceptor.
package unnamed;

class Interceptor {}
