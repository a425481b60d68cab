// Stand-in for the ads SDK's view lifecycle.
package unnamed;

class ViewLifecycle {}
