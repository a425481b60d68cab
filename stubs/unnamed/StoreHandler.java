// Stand-in for the ads SDK's store handler.
package unnamed;

class StoreHandler {}
