// Stand-in for the ads SDK's base ad listener.
package unnamed;

abstract class BaseAdListener {
    abstract void setAdViewListener(AdViewListener listener);
}
