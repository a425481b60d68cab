// Stand-in for the crash reporter's installation id (obfuscated ds0).
package unnamed;

class ds0 {}
