// Stand-in for the ads SDK's cache key parameters.
package unnamed;

class SelectionArray {
    Object[] items;
}
