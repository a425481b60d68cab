// Stand-in for the ads SDK's provider factory (obfuscated nz0).
package unnamed;

class nz0 implements jt2 {
    nz0(Object... dependencies) {}
}
