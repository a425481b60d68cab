// Stand-in for the ads SDK's connection.
package unnamed;

class Connection {}
