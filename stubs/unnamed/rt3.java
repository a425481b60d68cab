// Stand-in for the crash reporter's feature flag (obfuscated rt3).
package unnamed;

interface rt3 {
    boolean a();
}
