// Stand-in for the ads SDK's dependency module.
package unnamed;

class DependencyModule {
    ViewLifecycle viewLifecycle;
    ViewSource viewSource;
}
