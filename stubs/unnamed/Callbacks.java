// Stand-in for the ads SDK's callbacks.
package unnamed;

class Callbacks {
    interface Callback {}
}
