// Stand-in for the ads SDK's flags.
package unnamed;

class AdFlags {
    static Object nativeDeferLoad;
}
