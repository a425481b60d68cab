// Stand-in for the ads SDK's layout info.
package unnamed;

class LayoutInfo {}
