// Stand-in for the ads SDK's click event listener set factory.
package unnamed;

class ClickEventListenerSetFactory implements ValueProvider {
    ClickEventListenerSetFactory(Object... dependencies) {}
}
