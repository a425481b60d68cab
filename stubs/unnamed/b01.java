// Stand-in for the ads SDK's provider factory (obfuscated b01).
package unnamed;

class b01 implements jt2 {
    b01(Object... dependencies) {}
}
