// Stand-in for the ads SDK's main thread handler.
package unnamed;

class MainThreadHandler {}
