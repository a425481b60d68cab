// Stand-in for the ads SDK's settings app event binding factory.
package unnamed;

class SettingsAppEventBindingFactory implements InstanceFactory {
    SettingsAppEventBindingFactory(Object... dependencies) {}
}
