// Stand-in for the ads SDK's device info provider.
package unnamed;

class DeviceInfoProvider {
    static DeviceInfo provide(Object source) {
        return null;
    }
}
