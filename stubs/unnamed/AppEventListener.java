// Stand-in for the ads SDK's app event listener.
package unnamed;

interface AppEventListener {}
