// Stand-in for play services' drive time metadata fields.
package unnamed;

class TimeFields {
    static FieldAdapter<?> a, b;
}
