// Stand-in for play services' not-available exception (obfuscated en).
package unnamed;

class en extends RuntimeException {}
