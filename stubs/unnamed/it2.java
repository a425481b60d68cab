// Stand-in for the ads SDK's set factory builder (obfuscated it2).
package unnamed;

class it2 {
    java.util.List<jt2> a;
    java.util.List<jt2> b;

    jt2 a() {
        return null;
    }
}
