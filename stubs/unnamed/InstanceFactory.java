// Stand-in for the ads SDK's injection factory.
package unnamed;

interface InstanceFactory<T> extends InstanceProvider<T> {}
