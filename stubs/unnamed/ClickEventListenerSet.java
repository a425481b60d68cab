// Stand-in for the ads SDK's click event listener set.
package unnamed;

class ClickEventListenerSet {}
