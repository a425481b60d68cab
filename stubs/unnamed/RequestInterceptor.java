// Stand-in for the ads SDK's request interceptor.
package unnamed;

class RequestInterceptor {}
