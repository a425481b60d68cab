// Stand-in for the ads SDK's provider factory (obfuscated tv0).
package unnamed;

class tv0 implements jt2 {
    tv0(Object... dependencies) {}
}
