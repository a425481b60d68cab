// Stand-in for the ads SDK's view callbacks.
package unnamed;

class ViewCallbacks {}
