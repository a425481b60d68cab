// Stand-in for the ads SDK's default overlay listener.
package unnamed;

class DefaultOverlayListener {
    DefaultOverlayListener(Object... dependencies) {}
}
