// Stand-in for the ads SDK's provider factory (obfuscated i01).
package unnamed;

class i01 implements jt2 {
    i01(Object... dependencies) {}
}
