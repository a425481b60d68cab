// Stand-in for the ads SDK's click event listener.
package unnamed;

interface ClickEventListener {}
