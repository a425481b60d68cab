// Stand-in for the ads SDK's reporter overlay binding factory.
package unnamed;

class ReporterOverlayBindingFactory implements InstanceFactory {
    ReporterOverlayBindingFactory(Object... dependencies) {}
}
