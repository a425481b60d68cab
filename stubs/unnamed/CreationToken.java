// Stand-in for the ads SDK's creation token.
package unnamed;

class CreationToken {}
