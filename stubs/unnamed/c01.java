// Stand-in for the ads SDK's provider factory (obfuscated c01).
package unnamed;

class c01 implements jt2 {
    c01(Object... dependencies) {}
}
