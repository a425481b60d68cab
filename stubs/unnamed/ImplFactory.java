// Stand-in for the ads SDK's helper factory.
package unnamed;

class ImplFactory {}
