// Stand-in for the ads SDK's singleton set (obfuscated ec2).
package unnamed;

class ec2 {
    static java.util.Set<Object> a(Object element) {
        return null;
    }
}
