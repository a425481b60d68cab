// Stand-in for the ads SDK's module (obfuscated q71).
package unnamed;

class q71 {
    p81 a;
    tp0 b;
}
