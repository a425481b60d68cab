// Stand-in for the ads SDK's ad settings factory.
package unnamed;

class AdSettingsFactory {
    static InstanceFactory create(Object... dependencies) {
        return null;
    }
}
