// Stand-in for the ads SDK's provider factory (obfuscated t31).
package unnamed;

class t31 implements jt2 {
    t31(Object... dependencies) {}
}
