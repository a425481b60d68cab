// Stand-in for the ads SDK's provider factory (obfuscated hz0).
package unnamed;

class hz0 implements jt2 {
    hz0(Object... dependencies) {}
}
