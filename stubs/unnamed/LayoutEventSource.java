// Stand-in for the ads SDK's layout event source.
package unnamed;

class LayoutEventSource {}
