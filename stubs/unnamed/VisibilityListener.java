// Stand-in for the ads SDK's visibility listener.
package unnamed;

interface VisibilityListener {}
