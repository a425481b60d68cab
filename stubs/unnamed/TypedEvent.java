// Stand-in for play services' drive event.
package unnamed;

interface TypedEvent {
    int getType();
}
