// Stand-in for the crash reporter's session provider (obfuscated fu1).
package unnamed;

class fu1 {
    fu1(ds0 installationId, android.content.Context context, zt1 settings, a62 sessions) {}
}
