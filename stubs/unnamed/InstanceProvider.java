// Stand-in for the ads SDK's injection provider.
package unnamed;

interface InstanceProvider<T> extends Provider<T> {}
