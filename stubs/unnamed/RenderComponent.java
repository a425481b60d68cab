// Stand-in for the ads SDK's render component.
package unnamed;

abstract class RenderComponent {
    abstract LoadEventListenerSet loadEventListeners();

    abstract StateListenerSet stateListeners();

    abstract EventBundle eventBundle();

    abstract EventSummary eventSummary();

    abstract BaseRenderer renderer();
}
