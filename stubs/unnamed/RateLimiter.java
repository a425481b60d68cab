// Stand-in for the ads SDK's rate limiter.
package unnamed;

class RateLimiter {}
