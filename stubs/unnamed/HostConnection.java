// Stand-in for the ads SDK's host connection.
package unnamed;

class HostConnection {}
