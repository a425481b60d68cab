// Stand-in for play services' drive metadata cleaner.
package unnamed;

interface Cleaner {
    String key();
}
