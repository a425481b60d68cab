// Stand-in for the ads SDK's dismiss listener.
package unnamed;

interface DismissListener {}
