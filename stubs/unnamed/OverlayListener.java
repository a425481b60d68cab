// Stand-in for the ads SDK's overlay listener.
package unnamed;

interface OverlayListener {}
