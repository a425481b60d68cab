// Stand-in for the ads SDK's view state reporter factory.
package unnamed;

class ViewStateReporterFactory implements ValueProvider {
    ViewStateReporterFactory(Object... dependencies) {}
}
