// Stand-in for the crash reporter's injection provider (obfuscated hm3).
package unnamed;

interface hm3<T> extends Provider<T> {}
