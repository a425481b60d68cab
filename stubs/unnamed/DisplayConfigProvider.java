// Stand-in for the ads SDK's display config provider.
package unnamed;

class DisplayConfigProvider implements ValueProvider {
    DisplayConfigProvider(Object... dependencies) {}
}
