// Stand-in for the ads SDK's version info.
package unnamed;

class VersionInfo {}
