// Stand-in for the ads SDK's content handler factory.
package unnamed;

class ContentHandlerFactory implements ValueProvider {
    ContentHandlerFactory(Object... dependencies) {}
}
