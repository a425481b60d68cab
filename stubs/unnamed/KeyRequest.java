// Stand-in for the ads SDK's cache key request.
package unnamed;

class KeyRequest {}
