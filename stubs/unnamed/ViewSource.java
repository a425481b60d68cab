// Stand-in for the ads SDK's view source.
package unnamed;

class ViewSource {}
