// Stand-in for the ads SDK's render session factory.
package unnamed;

class RenderSessionFactory {
    static ValueProvider create(Object... dependencies) {
        return null;
    }
}
