// Stand-in for the ads SDK's obfuscated r11.
package unnamed;

class r11 {}
