// Stand-in for the ads SDK's adapter with its listener.
package unnamed;

class AdapterBinding<A, L> {
    A adapter;
    L listener;
    String adapterName;
}
