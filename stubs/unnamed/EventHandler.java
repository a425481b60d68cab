// Stand-in for the ads SDK's event handler.
package unnamed;

interface EventHandler {
    void handle(HandledEvent event);
}
