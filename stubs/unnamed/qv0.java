// Stand-in for the ads SDK's provider factory (obfuscated qv0).
package unnamed;

class qv0 implements jt2 {
    qv0(Object... dependencies) {}
}
