// Stand-in for the ads SDK's default factory.
package unnamed;

class DefaultFactory {}
