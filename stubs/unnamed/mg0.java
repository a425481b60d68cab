// Stand-in for the ads SDK's obfuscated mg0.
package unnamed;

class mg0 {}
