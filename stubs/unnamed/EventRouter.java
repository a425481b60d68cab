// Stand-in for the ads SDK's event router.
package unnamed;

class EventRouter {
    EventRouter(Object... dependencies) {}
}
