// Stand-in for the ads SDK's injection provider.
package unnamed;

interface Supplier<T> extends Provider<T> {}
