// Stand-in for the ads SDK's web content event binding factory.
package unnamed;

class WebContentEventBindingFactory implements InstanceFactory {
    WebContentEventBindingFactory(Object... dependencies) {}
}
