// Stand-in for the ads SDK's device info.
package unnamed;

class DeviceInfo {}
