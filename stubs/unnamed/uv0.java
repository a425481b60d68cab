// Stand-in for the ads SDK's provider factory (obfuscated uv0).
package unnamed;

class uv0 implements jt2 {
    uv0(Object... dependencies) {}
}
