// Stand-in for the ads SDK's obfuscated w11.
package unnamed;

class w11 {}
