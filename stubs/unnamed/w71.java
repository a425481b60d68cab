// Stand-in for the ads SDK's provider factory (obfuscated w71).
package unnamed;

class w71 implements jt2 {
    w71(Object... dependencies) {}
}
