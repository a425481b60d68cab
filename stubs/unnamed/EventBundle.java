// Stand-in for the ads SDK's event bundle.
package unnamed;

class EventBundle {
    EventBundle(Object... dependencies) {}
}
