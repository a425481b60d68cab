// Stand-in for the ads SDK's content handler.
package unnamed;

class ContentHandler {}
