// Stand-in for the ads SDK's settings factory holder.
package unnamed;

class SettingsFactoryHolder {
    static InstanceFactory INSTANCE;
}
