// Stand-in for the ads SDK's visibility monitor factory.
package unnamed;

class VisibilityMonitorFactory implements ValueProvider {
    VisibilityMonitorFactory(Object... dependencies) {}
}
