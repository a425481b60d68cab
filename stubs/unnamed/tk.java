// Stand-in for the ads SDK's obfuscated tk.
package unnamed;

class tk {}
