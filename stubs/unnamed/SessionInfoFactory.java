// Stand-in for the ads SDK's session info factory.
package unnamed;

class SessionInfoFactory {
    static ValueProvider create(Object... dependencies) {
        return null;
    }
}
