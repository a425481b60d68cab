// Stand-in for the crash reporter's settings (obfuscated zt1).
package unnamed;

class zt1 {
    Experiments b;

    zt1(ta1 executor) {}

    static class Experiments {
        void a(p83 experiments) {}
    }
}
