// Stand-in for the ads SDK's injection provider.
package unnamed;

interface ValueSupplier<T> extends Provider<T> {}
