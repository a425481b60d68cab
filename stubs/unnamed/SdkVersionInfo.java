// Stand-in for the ads SDK's version information.
package unnamed;

class SdkVersionInfo {}
