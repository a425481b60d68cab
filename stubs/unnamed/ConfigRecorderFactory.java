// Stand-in for the ads SDK's config recorder factory.
package unnamed;

class ConfigRecorderFactory {
    static ValueProvider create(Object... dependencies) {
        return null;
    }
}
