// Stand-in for the ads SDK's parser factory.
package unnamed;

class ParserFactory implements Provider {
    ParserFactory(Object... dependencies) {}
}
