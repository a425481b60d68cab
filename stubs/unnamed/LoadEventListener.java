// Stand-in for the ads SDK's load event listener.
package unnamed;

interface LoadEventListener {}
