// Stand-in for the ads SDK's session module.
package unnamed;

class SessionModule {}
