// Stand-in for the ads SDK's dispose listener.
package unnamed;

interface DisposeListener {}
