// Stand-in for the ads SDK's layout info provider.
package unnamed;

class LayoutInfoProvider implements ValueProvider {
    LayoutInfoProvider(Object... dependencies) {}
}
