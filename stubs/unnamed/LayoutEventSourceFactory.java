// Stand-in for the ads SDK's layout event source factory.
package unnamed;

class LayoutEventSourceFactory implements ValueProvider {
    LayoutEventSourceFactory(Object... dependencies) {}
}
