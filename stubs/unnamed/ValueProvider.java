// Stand-in for the ads SDK's injection provider.
package unnamed;

interface ValueProvider<T> extends Provider<T> {}
