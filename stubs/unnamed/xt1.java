// Stand-in for the crash reporter's session manager (obfuscated xt1).
package unnamed;

class xt1 {
    xt1(fu1 provider, Object sessions) {}

    String a() {
        return null;
    }

    boolean b() {
        return false;
    }

    String c() {
        return null;
    }

    void a(s73 event, int type) {}
}
