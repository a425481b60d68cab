// Stand-in for the ads SDK's module (obfuscated at0).
package unnamed;

class at0 {}
