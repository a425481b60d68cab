// Stand-in for the ads SDK's content source.
package unnamed;

class ContentSource {}
