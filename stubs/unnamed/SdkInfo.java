// Stand-in for the ads SDK's sdk info.
package unnamed;

class SdkInfo {}
