// Stand-in for the ads SDK's loader settings factory holder.
package unnamed;

class LoaderSettingsFactoryHolder {
    static InstanceFactory INSTANCE;
}
