// Stand-in for the ads SDK's provider factory (obfuscated wv0).
package unnamed;

class wv0 implements jt2 {
    wv0(Object... dependencies) {}
}
