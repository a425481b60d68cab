// Stand-in for the ads SDK's provider factory (obfuscated z71).
package unnamed;

class z71 implements jt2 {
    z71(Object... dependencies) {}
}
