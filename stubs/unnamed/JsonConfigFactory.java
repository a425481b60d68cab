// Stand-in for the ads SDK's json config factory.
package unnamed;

class JsonConfigFactory implements InstanceFactory {
    JsonConfigFactory(Object... dependencies) {}
}
