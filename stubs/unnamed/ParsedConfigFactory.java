// Stand-in for the ads SDK's parsed config factory.
package unnamed;

class ParsedConfigFactory implements ValueProvider {
    ParsedConfigFactory(Object... dependencies) {}
}
