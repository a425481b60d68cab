// Stand-in for the ads SDK's event summary.
package unnamed;

class EventSummary {
    EventSummary(Object... dependencies) {}
}
