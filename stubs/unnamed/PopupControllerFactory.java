// Stand-in for the ads SDK's popup controller factory.
package unnamed;

class PopupControllerFactory implements ValueProvider {
    PopupControllerFactory(Object... dependencies) {}
}
