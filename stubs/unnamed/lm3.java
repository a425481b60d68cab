// Stand-in for the crash reporter's supplier provider (obfuscated lm3).
package unnamed;

class lm3<T> implements hm3<T> {
    lm3(Object supplier) {}
}
