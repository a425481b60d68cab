// Stand-in for the ads SDK's obfuscated w61.
package unnamed;

class w61 {}
