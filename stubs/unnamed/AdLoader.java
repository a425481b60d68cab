// Stand-in for the ads SDK's ad loader.
package unnamed;

class AdLoader {}
