// Stand-in for the ads SDK's provider factory (obfuscated bi1).
package unnamed;

class bi1 implements jt2 {
    bi1(Object... dependencies) {}
}
