// Stand-in for the ads SDK's ad overlay listener.
package unnamed;

interface AdOverlayListener {}
