// Stand-in for the ads SDK's version info provider.
package unnamed;

class VersionInfoProvider {
    static VersionInfo provide(Object source) {
        return null;
    }
}
