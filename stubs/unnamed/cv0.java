// Stand-in for the ads SDK's obfuscated cv0.
package unnamed;

class cv0 {}
