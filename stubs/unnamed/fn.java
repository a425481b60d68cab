// Stand-in for play services' repairable exception (obfuscated fn).
package unnamed;

class fn extends RuntimeException {}
