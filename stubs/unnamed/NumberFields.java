// Stand-in for play services' drive number metadata fields.
package unnamed;

class NumberFields {
    static Cleaner CLEANER;
}
