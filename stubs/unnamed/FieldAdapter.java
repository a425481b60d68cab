// Stand-in for play services' drive metadata field.
package unnamed;

interface FieldAdapter<T> {
    String getName();
}
