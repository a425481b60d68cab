// Stand-in for the ads SDK's settings impression binding factory.
package unnamed;

class SettingsImpressionBindingFactory implements InstanceFactory {
    SettingsImpressionBindingFactory(Object... dependencies) {}
}
