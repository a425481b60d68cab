// Stand-in for the ads SDK's state listener.
package unnamed;

interface StateListener {}
