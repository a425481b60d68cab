// Stand-in for the ads SDK's source.
package unnamed;

class Source {}
