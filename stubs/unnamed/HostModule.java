// Stand-in for the ads SDK's host module.
package unnamed;

class HostModule {}
