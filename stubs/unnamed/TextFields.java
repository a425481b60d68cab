// Stand-in for play services' drive text metadata fields.
package unnamed;

class TextFields {
    static Cleaner CLEANER;
}
