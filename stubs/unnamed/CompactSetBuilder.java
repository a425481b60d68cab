// Stand-in for the ads SDK's set builder.
package unnamed;

class CompactSetBuilder {
    void add(Object element) {}

    void addAll(java.util.Collection<?> elements) {}

    java.util.Set<Object> build() {
        return null;
    }
}
