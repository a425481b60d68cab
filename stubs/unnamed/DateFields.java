// Stand-in for play services' drive date metadata fields.
package unnamed;

class DateFields {
    static FieldAdapter<?> a, b, c, d, e, f;
}
