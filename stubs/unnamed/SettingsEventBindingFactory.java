// Stand-in for the ads SDK's settings event binding factory.
package unnamed;

class SettingsEventBindingFactory implements InstanceFactory {
    SettingsEventBindingFactory(Object... dependencies) {}
}
