// Stand-in for the ads SDK's provider factory (obfuscated zv0).
package unnamed;

class zv0 implements jt2 {
    zv0(Object... dependencies) {}
}
