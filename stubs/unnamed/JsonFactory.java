// Stand-in for the ads SDK's json factory.
package unnamed;

class JsonFactory implements Provider {
    JsonFactory(Object... dependencies) {}
}
