// Stand-in for the ads SDK's ad format error.
package unnamed;

class AdFormatError {}
