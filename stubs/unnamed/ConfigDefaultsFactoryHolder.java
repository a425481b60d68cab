// Stand-in for the ads SDK's config defaults factory holder.
package unnamed;

class ConfigDefaultsFactoryHolder {
    static ValueProvider INSTANCE;
}
