// Stand-in for the ads SDK's configuration supplier.
package unnamed;

class SourceSupplier<T> implements ValueSupplier<T> {
    SourceSupplier(Object source) {}
}
