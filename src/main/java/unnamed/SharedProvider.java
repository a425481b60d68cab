/*
 * Supplies one SharedConfig: the constructor wraps a SharedConfigSource in a SourceSupplier and
 * passes it through Checks.memoize, and get() returns that supplier's value cast to SharedConfig.
 */
package unnamed;

public final class SharedProvider implements ValueSupplier {
    public static SharedProvider INSTANCE = new SharedProvider();

    public SharedProvider() {
        SharedConfigSource source = new SharedConfigSource();
        SourceSupplier supplier = new SourceSupplier<>(source);
        this.provider = Checks.memoize(supplier);
    }

    @Override
    public final Object get() {
        return ((SharedConfig) provider.get());
    }

    public final ValueSupplier<SharedConfig> provider;
}
