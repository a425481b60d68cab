// Stand-in for the ads SDK's settings load binding factory.
package unnamed;

class SettingsLoadBindingFactory implements InstanceFactory {
    SettingsLoadBindingFactory(Object... dependencies) {}
}
