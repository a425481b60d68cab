// Stand-in for the ads SDK's renderer factory.
package unnamed;

class RendererFactory implements ValueProvider {
    RendererFactory(Object... dependencies) {}

    static Renderer create(Object... dependencies) {
        return null;
    }
}
